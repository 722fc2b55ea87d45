package unnamed;

/**
 * A typed source whose value is fetched asynchronously on demand.
 */
public interface Deferred {
    int getType();

    Future2 fetch();
}
