package unnamed;

/**
 * The response an interceptor chain gives back.
 */
public final class HttpResponse {
}
