package unnamed;

/**
 * The load listener set through a correlator: when the slot releases its listeners after a
 * load, the correlator is told with an argument-free call (code 1).
 */
public final class CorrelatorListener implements Releasable {
    public final AdManagerStub owner;
    public final ServiceInterfaceProxy correlator;
    public final int kind;

    public CorrelatorListener(AdManagerStub owner, ServiceInterfaceProxy correlator, int kind) {
        this.owner = owner;
        this.correlator = correlator;
        this.kind = kind;
    }

    @Override
    public void release() {
        correlator.transactNoReply(correlator.obtainParcel(), 1);
    }
}
