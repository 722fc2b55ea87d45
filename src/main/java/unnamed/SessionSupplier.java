package unnamed;

/** Supplies the signal registry a session creator is made with. */
public final class SessionSupplier implements Provider3 {
    public final SignalRegistry value;

    public SessionSupplier(SignalRegistry value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
