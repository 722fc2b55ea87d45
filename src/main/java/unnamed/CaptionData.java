package unnamed;

/** Caption service data read from a stream's descriptors. */
public final class CaptionData {
    /** The initialization data of a caption track that carries none of its own. */
    public static final byte[] INIT_DATA = new byte[0];

    private CaptionData() {
    }
}
