package unnamed;

public final class RequestContext {
}
