package unnamed;

/**
 * Receives an ad's metadata entries: a key and its value, which may be null.
 */
public interface AdMetadataListener {
    void onMetadata(String key, String value);
}
