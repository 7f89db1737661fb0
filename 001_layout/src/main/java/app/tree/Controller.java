package app.tree;

/** Controls a view and the refresher that updates it. */
class Controller {
    private final Refresher refresher;

    Controller(Refresher refresher) {
        this.refresher = refresher;
    }

    static Refresher getRefresher(Controller c) {
        return c.refresher;
    }
}
