/*
 * Holds one audio output configuration and builds a streaming AudioTrack from it. On SDK 29 and
 * newer it uses AudioTrack.Builder, which can also request offloaded playback when offloadMode is
 * 1. Older versions use the constructor that takes attributes and format. Construction errors, and
 * tracks that do not reach the initialized state, become a FailureException carrying rate, channel
 * config, buffer size, settings and an offload flag.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackCreator {

    public final Config2 settings;
    public final int flags;
    public final int offloadMode;
    public final int outputMode;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    public final int bufferSize;
    public final ProcessorChain processorChain;

    public AudioTrackCreator(Config2 settingsHolder, int flags, int offloadFlags, int outMode, int sampleRate, int channelConfig, int encoding, int bufferSize, ProcessorChain processorChain) {
        this.settings = settingsHolder;
        this.flags = flags;
        this.offloadMode = offloadFlags;
        this.outputMode = outMode;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.processorChain = processorChain;
    }

    public final AudioTrack createAudioTrack(AudioCapsProvider audioCapsProvider, int sessionId) throws FailureException {
        int i = this.offloadMode;
        boolean z = true;
        AudioTrack audioTrack;
        try {
            // setOffloadedPlayback exists on the builder only from API 29, hence the split by SDK
            // level.
            if (ArraySearch.SDK_INT >= 29) {
                AudioFormat format = ArraySearch.audioFormatOf(this.sampleRate, this.channelConfig, this.encoding);
                AudioAttributes audioAttributes = audioCapsProvider.getAttributes().platformObject;
                AudioTrack.Builder builder = new AudioTrack.Builder();
                builder.setAudioAttributes(audioAttributes);
                builder.setAudioFormat(format);
                AudioTrack.Builder configured = builder.setTransferMode(AudioTrack.MODE_STREAM)
                        .setBufferSizeInBytes(this.bufferSize)
                        .setSessionId(sessionId);
                // Offload is requested only when offloadMode is 1; any other value, e.g. 0 or 2,
                // builds a normal track.
                if (i != 1) {
                    z = false;
                }
                audioTrack = configured.setOffloadedPlayback(z)
                        .build();
            } else {
                // Same stream mode, buffer size and session as the builder path, but this path
                // cannot request offload.
                audioTrack = new AudioTrack(audioCapsProvider.getAttributes().platformObject, ArraySearch.audioFormatOf(this.sampleRate, this.channelConfig, this.encoding), this.bufferSize, AudioTrack.MODE_STREAM, sessionId);
            }
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            if (i != 1) {
                z = false;
            }
            // The first argument is 0 here because no track was created, whereas the later throw
            // passes the actual track state.
            throw new FailureException(0, this.sampleRate, this.channelConfig, this.bufferSize, this.settings, z, e);
        }
        int state = audioTrack.getState();
        // State 1 is AudioTrack.STATE_INITIALIZED; any other state means the track cannot be used.
        if (state == 1) {
            return audioTrack;
        }
        try {
            // The unusable track is released to free its resources, and a failure while releasing
            // is ignored so the FailureException below is still thrown.
            audioTrack.release();
        } catch (Exception ignored) {
        }
        if (i != 1) {
            z = false;
        }
        throw new FailureException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.settings, z, null);
    }

}
