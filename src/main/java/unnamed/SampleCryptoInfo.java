/*
 * Mutable holder pairing a MediaCodec.CryptoInfo with per-sample flags, frame and track indexes,
 * and a timestamp in microseconds.
 */
package unnamed;

import android.media.MediaCodec;

public final class SampleCryptoInfo {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int frameIndex;
    public int trackIndex;
    public long timestampUs;
}
