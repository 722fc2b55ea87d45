package unnamed;

import android.content.Context;
import android.media.AudioFormat;

import java.util.Arrays;

/** The audio encodings and channel count the current output can play. */
public final class AudioConfig {
    public static final AudioConfig DEFAULT = new AudioConfig(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 8);

    public final int[] encodings;
    public final int maxChannelCount;

    public AudioConfig(int[] encodings, int maxChannelCount) {
        this.encodings = encodings.clone();
        Arrays.sort(this.encodings);
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * What the routed device reports, when it reports encodings (API 23 and above); otherwise
     * 16-bit PCM on up to 8 channels.
     */
    public static AudioConfig create(Context context, AudioCapsProvider attributes, AudioDeviceRef device) {
        if (device == null || device.audioDevice == null) {
            return DEFAULT;
        }
        int[] encodings = device.audioDevice.getEncodings();
        int[] channels = device.audioDevice.getChannelCounts();
        int maxChannels = 0;
        for (int count : channels) {
            maxChannels = Math.max(maxChannels, count);
        }
        if (encodings.length == 0) {
            encodings = DEFAULT.encodings;
        }
        return new AudioConfig(encodings, maxChannels == 0 ? DEFAULT.maxChannelCount : maxChannels);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioConfig && Arrays.equals(this.encodings, ((AudioConfig) other).encodings)
                && this.maxChannelCount == ((AudioConfig) other).maxChannelCount;
    }

    @Override
    public int hashCode() {
        return this.maxChannelCount + 31 * Arrays.hashCode(this.encodings);
    }
}
