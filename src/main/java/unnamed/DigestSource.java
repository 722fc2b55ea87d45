package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

/** Content whose bytes can be fed to message digests, one range at a time. */
public interface DigestSource {
    long size();

    /** Feeds length bytes starting at offset to every digest. */
    void feedDigests(MessageDigest[] digests, long offset, int length) throws IOException;
}
