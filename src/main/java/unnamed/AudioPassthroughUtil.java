package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

/**
 * Finds how many output channels the platform can play directly for an encoding and sample rate.
 * Counts are tried from 10 down to 1, so the largest supported count wins. Returns 0 when none is
 * supported.
 */
public abstract class AudioPassthroughUtil {
    public static int findPassthroughChannels(int encoding, int sampleRate, AudioCapsProvider audioAttrs) {
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = ArraySearch.toChannelMask(channelCount);
            // A zero mask means this count has no channel mapping, so it is skipped without asking
            // the platform.
            if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding)
                    .setSampleRate(sampleRate).setChannelMask(channelMask).build(), audioAttrs.getAttributes().platformObject)) {
                return channelCount;
            }
        }
        return 0;
    }

    /**
     * Lists the encodings from the defaults map that can be played directly at 48000 Hz with mask
     * 12, which is stereo in AudioFormat. Encoding 2 (16-bit PCM) is always appended last, even if
     * it was already added.
     */
    public static EmptyHolder getPassthroughEncodings(AudioCapsProvider audioAttrs) {
        ArrayBuilder arrayBuilder = new ArrayBuilder(4);
        EncodingMap encodingMap = AudioDefaults.defaults;
        EncodingKeySet keySet = encodingMap.keySet;
        if (keySet == null) {
            // the key set is created lazily and cached on the map
            EncodingKeyList keyList = new EncodingKeyList(encodingMap.entries, 0, encodingMap.size);
            keySet = encodingMap.keySet = new EncodingKeySet(encodingMap, keyList);
        }
        Iterator it = keySet.keyIterator();
        while (it.hasNext()) {
            Integer encoding = (Integer) it.next();
            int encodingValue = encoding;
            // The result is compared with sdkVersion, so an encoding is skipped when the platform
            // level is below it.
            int requiredVersion = ArraySearch.getEncodingChannels(encodingValue);
            if (ArraySearch.SDK_INT >= requiredVersion && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12)
                    .setEncoding(encodingValue).setSampleRate(48000).build(), audioAttrs.getAttributes().platformObject)) {
                arrayBuilder.add(encoding);
            }
        }
        arrayBuilder.add(2);
        return arrayBuilder.build();
    }
}
