package unnamed;

/** Where transcoded subtitle samples go: the track output, its format and a scratch reader for the bytes. */
public final class SubtitleTrack {
    public final Config output;
    public final ByteReader scratch = new ByteReader();
    public Config2 format;

    public SubtitleTrack(Config output) {
        this.output = output;
    }
}
