package unnamed;

/**
 * Supplies the adapter information for a request.
 */
public interface AdapterSource {
    AdapterInfo provide();
}
