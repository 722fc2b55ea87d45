package unnamed;

/**
 * Receives the app events and debug records an ad reports: a name and its data.
 */
public interface MetadataDelegate {
    void onAppEvent(String name, String info);
}
