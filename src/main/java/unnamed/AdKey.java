package unnamed;

/** The id a pending ad's callback is kept under in the ad cache. */
public final class AdKey {
    public final String id;

    public AdKey(String id) {
        this.id = id;
    }
}
