package unnamed;

/** Where an audio renderer's output goes, built from the player's audio settings. */
public final class SessionConfig {
    public final AdCacheManager settings;
    public float volume = 1.0F;

    public SessionConfig(AdCacheManager settings) {
        this.settings = settings;
    }
}
