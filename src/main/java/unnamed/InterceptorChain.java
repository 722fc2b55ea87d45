package unnamed;

/**
 * One step in a chain of HTTP interceptors, through which the request goes on.
 */
public interface InterceptorChain {
}
