package unnamed;

import java.io.InputStream;

/**
 * An open cached copy of a media file: its stream and what the cache said about it.
 */
public final class CacheResult {

    public final InputStream stream;
    /** The copy can be read from any position. */
    public final boolean fromCache;
    /** The copy must be checked against the network before it is trusted. */
    public final boolean revalidate;
    /** Offset of the stream in the file. */
    public final long length;
    /** The copy holds only part of the file. */
    public final boolean partial;

    public CacheResult(InputStream stream, boolean fromCache, boolean revalidate, long length, boolean partial) {
        this.stream = stream;
        this.fromCache = fromCache;
        this.revalidate = revalidate;
        this.length = length;
        this.partial = partial;
    }
}
