package unnamed;

/** Takes each ad request an ad context's session produces. */
public interface AdSessionManager {
    void handleRequest(AdRequest request);
}
