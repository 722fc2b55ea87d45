package unnamed;

/**
 * Told how loading a page in an ad web view ended: the URL, the status code, a description and
 * whether it succeeded.
 */
public interface Observer {
    void onLoadResult(String url, int code, String description, boolean success);
}
