package unnamed;

/** An open database connection. */
public interface DbHandle {
    void close();
}
