package unnamed;

/** Hears how a request ended; a failure comes with its message, code and detail. */
public interface SuccessListener {
    void onFailure(String message, int code, String detail, boolean flag);
}
