package unnamed;

/** How the database keeps its journal; DEFAULT lets the platform choose. */
public enum DatabaseMode {
    DEFAULT
}
