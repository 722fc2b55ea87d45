package unnamed;

/**
 * Forwards connection events from a registration to the client's connection listener: a result
 * becomes a SourceRef with its code, resolution and message, and readiness is reported with the
 * shared READY value.
 */
public final class DispatchingListener extends ListenerRegistration {
    public final GmsClient owner2;

    public DispatchingListener(final GmsClient client, final int i) {
        super(client, i, null);
        this.owner2 = client;
    }

    @Override
    public final void handleEvent(final ResultInfo result) {
        this.owner2.connectionListener.dispatch(new SourceRef(result.code, result.resolution, result.message));
        System.currentTimeMillis();
    }

    @Override
    public final boolean isReady() {
        this.owner2.connectionListener.dispatch(SourceRef.READY);
        return true;
    }
}
