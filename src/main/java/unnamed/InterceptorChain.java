package unnamed;

public final class InterceptorChain {
}
