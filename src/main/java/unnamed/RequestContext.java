package unnamed;

/**
 * The context an ad request is built in.
 */
public final class RequestContext {
}
