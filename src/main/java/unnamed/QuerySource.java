package unnamed;

/** Where the query for a signals request comes from. */
public interface QuerySource {
}
