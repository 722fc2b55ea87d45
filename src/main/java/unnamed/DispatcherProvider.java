package unnamed;

/**
 * Hands out one of a dispatcher's two references: 0 its primary, any other its secondary.
 */
public final class DispatcherProvider implements Provider2 {
    public final MultiDispatcher dispatcher;
    public final int which;

    public DispatcherProvider(MultiDispatcher dispatcher, int which) {
        this.dispatcher = dispatcher;
        this.which = which;
    }

    @Override
    public final Object get() {
        return which == 0 ? dispatcher.primaryRef : dispatcher.secondaryRef;
    }
}
