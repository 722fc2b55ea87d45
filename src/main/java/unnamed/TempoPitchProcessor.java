/*
 * Runs 16-bit PCM through a TimeStretcher to change speed, pitch and output sample rate. configure
 * records the formats and marks them changed; flush then creates a new TimeStretcher or clears the
 * existing one. So configure and flush must come before queueInput, which dereferences the
 * stretcher. queueInput appends and processes frames, getOutput drains processed frames into a
 * reusable direct buffer, and queueEndOfStream pads the remaining input with silence and trims the
 * result before isEnded can report true.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

// Pipes 16-bit PCM audio through TimeStretcher to apply speed, pitch and sample rate changes
public final class TempoPitchProcessor implements AudioProcessor {
	public AudioFormat2 inputFormat;
	public AudioFormat2 outputFormat;

	public float speed;
	public float pitch;

	public AudioFormat2 pendingInputFormat;
	public AudioFormat2 pendingOutputFormat;

	public boolean formatChanged;
	public int outputSampleRate; // -1 uses the input sample rate
	public TimeStretcher sonic;

	public ByteBuffer outputBuffer;

	// Short view of outputBuffer
	public ShortBuffer shortOutputBuffer;

	public ByteBuffer pendingOutput;
	public long inputBytes;
	public long outputBytes;
	// True once the end of the input stream has been queued
	public boolean ended;

	@Override
	public AudioFormat2 configure(AudioFormat2 format) throws AudioProcessingException {
		// Only encoding 2 is accepted; any other format is rejected with an exception.
		if (format.encoding != 2) {
			StringDecoder.decode(-775404805683253L);
			throw new AudioProcessingException(format);
		}
		int outputSampleRate = this.outputSampleRate;
		if (outputSampleRate == -1) {
			outputSampleRate = format.sampleRate;
		}
		inputFormat = format;
		// The channel count is kept and only the sample rate may change; 44100 Hz stereo input
		// with outputSampleRate 48000 yields 48000 Hz stereo.
		outputFormat = new AudioFormat2(outputSampleRate, format.channelCount, 2);
		formatChanged = true;
		return outputFormat;
	}

	@Override
	public void queueInput(ByteBuffer buffer) {
		if (!buffer.hasRemaining()) {
			return;
		}
		TimeStretcher sonic = this.sonic;
		ShortBuffer shorts = buffer.asShortBuffer();
		int limit = buffer.remaining();
		inputBytes += limit;
		// Frames count samples across all channels: 1024 bytes of stereo input are 512 shorts, so
		// 256 frames.
		int availableSamples = shorts.remaining() / sonic.channels;
		// The halved sum equals availableSamples * channels, the number of shorts copied.
		int bytesToWrite = (availableSamples * sonic.channels + availableSamples * sonic.channels) / 2;
		short[] buf = sonic.ensureCapacity(sonic.inputBuffer, sonic.pendingOutput, availableSamples);
		sonic.inputBuffer = buf;
		shorts.get(buf, sonic.pendingOutput * sonic.channels, bytesToWrite);
		sonic.pendingOutput += availableSamples;
		// After the new frames are processed, the byte buffer is advanced by all consumed bytes,
		// because reading through the short view leaves its position unchanged.
		sonic.processFrames();
		((Buffer) buffer).position(buffer.position() + limit);
	}

	@Override
	public void reset() {
		speed = 1f;
		pitch = 1f;
		inputFormat = AudioFormat2.NOT_SET;
		outputFormat = AudioFormat2.NOT_SET;
		pendingInputFormat = AudioFormat2.NOT_SET;
		pendingOutputFormat = AudioFormat2.NOT_SET;
		outputBuffer = EMPTY_BUFFER;
		shortOutputBuffer = outputBuffer.asShortBuffer();
		pendingOutput =  EMPTY_BUFFER;
		outputSampleRate = -1;
		formatChanged = false;
		sonic = null;
		inputBytes = 0;
		outputBytes = 0;
		ended = false;
	}

	@Override
	public boolean isActive() {
		if (outputFormat.sampleRate != -1) {
			// Speed or pitch within 0.0001 of 1 counts as unchanged; speed 1.00005 with equal
			// rates leaves the processor inactive. The method returns false while the output
			// sample rate is -1.
			return (Math.abs(speed - 1f) >= 0.0001f)
					|| (Math.abs(pitch - 1f) >= 0.0001f)
					|| outputFormat.sampleRate != inputFormat.sampleRate;
		}
		return false;
	}

	@Override
	public boolean isEnded() {
		// Ended requires both the end-of-stream call and that no processed output remains to be
		// drained.
		return ended && (sonic == null || sonic.outputCount * sonic.channels * 2 == 0);
	}

	@Override
	public ByteBuffer getOutput() {
		TimeStretcher sonic = this.sonic;
		if (sonic != null) {
			int sampleCount = sonic.outputCount * sonic.channels;
			// Example: 100 stereo frames give 200 shorts, 400 bytes; a buffer smaller than 400
			// bytes is replaced by a direct one in native order, with a new short view.
			if ((sampleCount * 2) > 0) {
				if (outputBuffer.capacity() < (sampleCount * 2)) {
					outputBuffer = ByteBuffer.allocateDirect((sampleCount * 2)).order(ByteOrder.nativeOrder());
					shortOutputBuffer = outputBuffer.asShortBuffer();
				} else {
					((Buffer) outputBuffer).clear();
					((Buffer) shortOutputBuffer).clear();
				}

				ShortBuffer shorts = shortOutputBuffer;
				int maxOutputSamples = sonic.channels;
				// After clearing, the buffer holds at least sampleCount shorts, so all pending
				// frames fit and outputCount drops to 0.
				int maxSamples = Math.min(shorts.remaining() / maxOutputSamples, sonic.outputCount);
				shorts.put(sonic.outputBuffer, 0, maxSamples * maxOutputSamples);
				sonic.outputCount -= maxSamples;
				// Move the frames that did not fit to the start of the buffer
				System.arraycopy(sonic.outputBuffer, maxSamples * maxOutputSamples, sonic.outputBuffer, 0, sonic.outputCount * maxOutputSamples);

				outputBytes += sampleCount * 2L;
				((Buffer) outputBuffer).limit(sampleCount * 2);

				pendingOutput = outputBuffer;
			}
		}

		ByteBuffer pendingBuffer = pendingOutput;
		// The returned buffer is handed out once; the next call returns the empty buffer unless
		// new output was produced.
		pendingOutput =  EMPTY_BUFFER;
		return pendingBuffer;
	}

	@Override
	public void flush() {
		if (isActive()) {
			pendingInputFormat = inputFormat;
			pendingOutputFormat = outputFormat;
			if (formatChanged) {
				// A changed format needs a new stretcher built from the current speed, pitch and
				// rates; otherwise the existing one keeps its arrays and only its counters are
				// zeroed.
				sonic = new TimeStretcher(inputFormat.sampleRate, inputFormat.channelCount, speed, pitch, outputFormat.sampleRate);
			} else if (sonic != null) {
				sonic.pendingOutput = 0;
				sonic.outputCount = 0;
				sonic.intermediateCount = 0;
				sonic.phaseIndex = 0;
				sonic.phaseSamples = 0;
				sonic.skipRemaining = 0;
				sonic.lastPeriod = 0;
				sonic.prevPitchPeriod = 0;
				sonic.pitchPeriod = 0;
				sonic.pitchVariance = 0;
			}
		}
		pendingOutput =  EMPTY_BUFFER;
		inputBytes = 0;
		outputBytes = 0;
		ended = false;
	}

	@Override
	public void queueEndOfStream() {
		TimeStretcher sonic = this.sonic;
		if (sonic != null) {
			int inputFrames = sonic.pendingOutput;
			int outputFrames = sonic.outputCount;
			float intermediateFrames = sonic.intermediateCount;
			float sonicSpeed = sonic.speed;
			float sonicPitch = sonic.pitch;
			float rate = sonic.rateRatio;
			// Number of output frames expected once the remaining input is processed
			int remainingFrames = outputFrames + (int) (((inputFrames / (sonicSpeed / sonicPitch)) + intermediateFrames) / (rate * sonicPitch) + 0.5f);
			int silenceFrames = sonic.maxRequired + sonic.maxRequired;
			sonic.inputBuffer = sonic.ensureCapacity(sonic.inputBuffer, inputFrames, inputFrames + silenceFrames);
			// Append silence so the remaining input gets processed
			int offset = inputFrames * sonic.channels;
			for (int i = 0; i < silenceFrames * sonic.channels; i++) {
				sonic.inputBuffer[offset + i] = 0;
			}
			sonic.pendingOutput += silenceFrames;
			sonic.processFrames();
			// Output produced from the padding beyond the expected count is dropped, so the stream
			// ends at 60 frames in the example above.
			if (sonic.outputCount > remainingFrames) {
				sonic.outputCount = remainingFrames;
			}
			// Leftover input and intermediate state are discarded because no more input follows.
			sonic.pendingOutput = 0;
			sonic.skipRemaining = 0;
			sonic.intermediateCount = 0;
		}
		ended = true;
	}

	
}
