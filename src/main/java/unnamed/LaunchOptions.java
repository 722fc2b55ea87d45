package unnamed;

/** Hears how writing the app's startup profile ended: a result code and what goes with it. */
public interface LaunchOptions {
    /** No startup profile ships with the app, so there was nothing to write. */
    int RESULT_PROFILE_NOT_FOUND = 6;

    void onResultReceived(int code, Object data);
}
