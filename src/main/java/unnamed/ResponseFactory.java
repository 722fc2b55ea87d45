package unnamed;

/**
 * Builds a RequestBuilder2 for the given request; T is the request type each implementor takes.
 */
public interface ResponseFactory<T> {
    RequestBuilder2 create(T request);

    default RequestBuilder2 createBuilder(T request) {
        return create(request);
    }
}
