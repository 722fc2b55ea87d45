package unnamed;

/** Told of audio configuration changes; engine is the audio engine it drives. */
public final class AudioHost {
    public final Object engine;

    public AudioHost(Object engine) {
        this.engine = engine;
    }
}
