package unnamed;

/**
 * Builds a RequestBuilder2 for the given ResponseSpec.
 */
public interface ResponseFactory {
    RequestBuilder2 create(ResponseSpec request);
}
