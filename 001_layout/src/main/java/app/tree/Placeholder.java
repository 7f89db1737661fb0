package app.tree;

/** Stands in for the content of a branch or group, holding what it replaces (or null). */
class Placeholder {
    final Object replaced;

    Placeholder(Object replaced) {
        this.replaced = replaced;
    }
}
