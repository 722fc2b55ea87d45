package unnamed;

/** The component of an ad context that hands out its signal handler (a HandlerAdapter). */
public final class ManagerT {
    public final LazyProvider2 signalHandlerProvider;

    public ManagerT(LazyProvider2 signalHandlerProvider) {
        this.signalHandlerProvider = signalHandlerProvider;
    }
}
