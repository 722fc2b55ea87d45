package unnamed;

/** The surround encodings that may be passed through, each with its highest channel count. */
public final class AudioDefaults {
    /** AC-3, AC-4, DTS, E-AC-3 JOC, E-AC-3, DTS-HD and Dolby TrueHD. */
    public static final EncodingMap defaults = new EncodingMap(new Object[] {
            5, 6, 17, 6, 7, 10, 18, 6, 6, 8, 8, 10, 14, 8});

    private AudioDefaults() {
    }
}
