package unnamed;

/** Provides one EventHandler; a kind 10 handler holds the ad's web view in fourth. */
public final class HandlerSource implements Provider3 {
    public final EventHandler handler;

    public HandlerSource(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return handler;
    }
}
