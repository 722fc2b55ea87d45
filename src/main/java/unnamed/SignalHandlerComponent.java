package unnamed;

/** The component of an ad context that hands out its signal handler (a HandlerAdapter). */
public final class SignalHandlerComponent {
    public final LazyProvider2 signalHandlerProvider;

    public SignalHandlerComponent(LazyProvider2 signalHandlerProvider) {
        this.signalHandlerProvider = signalHandlerProvider;
    }
}
