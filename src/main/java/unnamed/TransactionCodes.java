package unnamed;

/** Numbers a binder call is sent with. */
public final class TransactionCodes {
    /** The version of the parcel layout the writer follows. */
    public static final int VERSION = 1;

    private TransactionCodes() {
    }
}
