package unnamed;

/** The search terms of a request, as it is sent across the binder. */
public interface SearchInfo {
}
