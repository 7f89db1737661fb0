package app.tree;

/** The configuration a module is run with. */
public class Config {
}
