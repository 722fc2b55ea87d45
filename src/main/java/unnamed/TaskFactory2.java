/*
 * Starts a session as a future from a request and a response factory, and exposes a payload.
 */
package unnamed;

public interface TaskFactory2 {
    ListenableFuture createSession(RequestBuilder4 requestBuilder4, ResponseFactory responseFactory);
    Object getPayload();
}
