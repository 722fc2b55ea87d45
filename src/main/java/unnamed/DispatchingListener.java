package unnamed;

public final class DispatchingListener extends ListenerRegistration {
    public final GmsClient owner2;

    public DispatchingListener(final GmsClient client, final int i) {
        super(client, i, null);
        this.owner2 = client;
    }

    @Override
    public final void handleEvent(final SourceRef sourceRef) {
        final GmsClient owner2 = this.owner2;
        owner2.connectionListener.deliver(sourceRef);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isReady() {
        this.owner2.connectionListener.deliver(SourceRef.READY);
        return true;
    }
}
