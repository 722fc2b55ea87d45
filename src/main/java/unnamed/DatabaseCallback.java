package unnamed;

/** Told when a database is created, opened or reset. */
public abstract class DatabaseCallback {
}
