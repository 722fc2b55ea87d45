package unnamed;

/** Turns failures into the status parcels sent over a binder. */
public final class ErrorParcels {
    private ErrorParcels() {
    }

    /** A coded failure keeps its code; any other failure is sent with code 3, as other senders do. */
    public static StatusInfo fromThrowable(Throwable th) {
        int code = th instanceof ErrorCodeException ? ((ErrorCodeException) th).errorCode : 3;
        return new StatusInfo(code, th.getMessage());
    }
}
