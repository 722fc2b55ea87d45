package unnamed;

/**
 * Makes the request builder for what it is given: a request client, or the view parameters of a
 * view's request.
 */
public interface RequestBuilderFactory<T> {
    RequestBuilder2 build(T params);
}
