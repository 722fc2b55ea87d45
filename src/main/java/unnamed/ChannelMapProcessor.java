/*
 * Rewrites interleaved audio made of two-byte samples so that each output frame holds the samples
 * of the chosen input channels, in mapping order. configureFormat checks the pending mapping
 * against the input format and reports the output format. onFlush then makes that mapping the
 * active one, which queueInput uses. onReset clears both mappings.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * An audio processor that applies a mapping from input channels onto specified output
 * channels. This can be used to reorder, duplicate or discard channels.
 */
public final class ChannelMapProcessor extends AudioProcessorBase {

   public int[] pendingOutputChannels;
   /**
    * Active mapping: entry i names the input channel copied into output channel i.
    */
   public int[] outputChannels;

   @Override
   public final void queueInput(ByteBuffer inputBuffer) {
      int[] outputChannels = Objects.requireNonNull(this.outputChannels);
      int position = inputBuffer.position();
      int limit = inputBuffer.limit();
      // Only whole frames are sized: 12 bytes at 4 bytes per input frame gives 3 frames, times the
      // output frame size.
      int numFrames = (limit - position) / flushedInputFormat.bytesPerFrame;
      int outputSize = numFrames * flushedOutputFormat.bytesPerFrame;
      ByteBuffer buffer = ensureBuffer(outputSize);

      while (position < limit) {
         for (int channel : outputChannels) {
            // Each sample is two bytes, so channel c of the frame at position starts at position +
            // 2c; channel 1 is read at position + 2.
            int index = position + channel * 2;
            short sample = inputBuffer.getShort(index);
            buffer.putShort(sample);
         }

         // The position steps by a whole input frame, so input channels missing from the mapping
         // are skipped.
         position += flushedInputFormat.bytesPerFrame;
      }

      ((Buffer) inputBuffer).position(inputBuffer.limit());
      ((Buffer) buffer).flip();
   }

   @Override
   public final void onFlush() {
      outputChannels = pendingOutputChannels;
   }

   @Override
   public final void onReset() {
      outputChannels = null;
      pendingOutputChannels = null;
   }

   @Override
   public final AudioFormat2 configureFormat(AudioFormat2 format) throws AudioProcessingException {
      int[] outputChannels = pendingOutputChannels;
      if (outputChannels == null) {
         return AudioFormat2.NOT_SET;
      } else if (format.encoding != 2) {
         StringDecoder.decode(-972453610256437L);
         throw new AudioProcessingException(format);
      } else {
         int outputChannelsLength = outputChannels.length;
         // A changed channel count makes the mapping active by itself. Otherwise the mapping is
         // active only if some entry differs from its index, so {0, 1} on stereo input returns
         // NOT_SET.
         boolean active = outputChannelsLength != format.channelCount;

         for (int channelIndex = 0; channelIndex < outputChannels.length; ++channelIndex) {
            int outputChannel = outputChannels[channelIndex];
            if (outputChannel >= format.channelCount) {
               StringDecoder.decode(-972006933657653L);
               throw new AudioProcessingException(format);
            }

            active |= outputChannel != channelIndex;
         }

         // The sample rate is kept and there is one channel per mapping entry, so {1, 0, 0} yields
         // three channels.
         return active ? new AudioFormat2(format.sampleRate, outputChannels.length, 2) : AudioFormat2.NOT_SET;
      }
   }
}
