package unnamed;

/** The options an API client key is built with; implementors define equality. */
public interface KeyOptions {
}
