package unnamed;

/**
 * The stream headers of an HTTP audio stream: bitrate in kbit/s, the metadata interval in bytes
 * (-1 when metadata is not interleaved), name, genre, URL and whether the stream is public.
 */
public final class StreamHeaders {
    public final int bitrate;
    public final int interval;
    public final String name;
    public final String genre;
    public final String url;
    public final boolean isPublic;

    public StreamHeaders(int bitrate, int interval, String name, String genre, String url, boolean isPublic) {
        this.bitrate = bitrate;
        this.interval = interval;
        this.name = name;
        this.genre = genre;
        this.url = url;
        this.isPublic = isPublic;
    }
}
