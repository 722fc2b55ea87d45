/*
 * Mutable holder of per-stream parsing state: a config, two int-keyed SparseArrays, flags, a
 * sequence counter, timestamps, a duration and an index. The constructor creates both arrays and
 * clears sentHeader. Every other field starts at Java defaults of false or zero.
 */
package unnamed;

import android.util.SparseArray;

public final class StreamState {

    public final Config config;
    public final SparseArray streams;
    public boolean isEnded;
    public boolean isSeeking;
    public boolean sentHeader;
    public int sequence;
    public long firstTimestamp;
    public long lastTimestamp;
    public final SparseArray sessions;
    public long duration;
    public long nextIndex;

    public StreamState(Config config) {
        this.config = config;
        this.streams = new SparseArray();
        this.sessions = new SparseArray();

        byte[] buffer = new byte[128];
        new BitReader(buffer, 0, 0);
        this.sentHeader = false;
    }
}
