package unnamed;

/** The callback an ad service stub gives its loader for one load; kind tells the stub's loads apart. */
public final class StubLoadCallback {
    public final AdServiceStub3 owner;
    public final int kind;

    public StubLoadCallback(AdServiceStub3 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
