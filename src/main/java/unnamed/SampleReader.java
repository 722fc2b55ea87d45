/*
 * Reads media samples into buffers, skips ahead, and reports readiness and pending errors.
 */
package unnamed;

public interface SampleReader {

    boolean isReady();

    int skipToPosition(long position);

    int readData(ChannelInfo bestPeerChannel, GrowableBuffers buffer, int flags);

    void maybeThrowError();
}
