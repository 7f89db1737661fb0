package app.tree;

/** Brings a view up to date. */
interface Refresher {
    void update();
}
