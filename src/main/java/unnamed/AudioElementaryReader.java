/*
 * Splits a byte stream into sync-delimited audio frames, parses each frame's bit-level header and
 * passes the payload to the track output as one timed sample. consume drives a four-state machine,
 * and its state index and byte count persist across calls, so one frame may arrive over several
 * inputs. A completed frame is parsed in place from the array that buffer and bitReader share. A
 * frame carrying a configuration emits a new format whenever it differs from the last one; frames
 * that reuse a configuration are accepted only once one has been seen. init must run before
 * consume, and setStartTimeUs must supply a start time before the first sample is written.
 */
package unnamed;

import java.util.Collections;

public final class AudioElementaryReader implements Source {
    public final String language;
    /**
     * Frame assembly buffer; its backing array is the one bitReader reads, so bytes copied in
     * state 3 are parsed bit by bit where they lie.
     */
    public final ByteReader buffer;
    public final BitReader bitReader;
    public final int trackIndex;

    public String trackId;
    public Config trackOutput;
    /**
     * State of the sync machine: 0 waits for the sync byte, 1 checks the byte after it, 2 reads
     * the length's low byte, 3 collects the frame body.
     */
    public int currentFrameIndex;
    /**
     * Bytes of the current frame collected so far in state 3, kept between consume calls.
     */
    public int bytesRead;
    public int frameLengthType;
    public int audioMuxVersion;
    /**
     * Channel count from the last parsed configuration.
     */
    public int bufferSizeRemaining;
    /**
     * Six-bit header field; reading a payload throws unless it is zero.
     */
    public int totalSamplesPerFrame;
    /**
     * Set when trailing bits follow the payload; bitRateLimit holds how many, and they are skipped
     * after each payload.
     */
    public boolean bufferFlag;
    public int sampleRate;
    /**
     * Last format sent to trackOutput, compared with each new one so that an unchanged
     * configuration is not sent again.
     */
    public Config2 currentFormat;
    /**
     * Microseconds added to currentTimeUs per frame: 1024 samples divided by the sample rate.
     */
    public long sampleDurationUs;
    /**
     * Keeps the byte after the sync byte; its low five bits are the high part of
     * buffer1SizeOffset, the frame body length in bytes.
     */
    public int buffer1Size;
    public String codecs;
    public int buffer1SizeOffset;
    /**
     * Set once a frame has carried a configuration; until then, frames that reuse a configuration
     * are dropped. seek clears it.
     */
    public boolean outputSampleRateOverride;

    /**
     * Timestamp for the next sample; -9223372036854775807L means none has been set yet.
     */
    public long currentTimeUs;
    public long bitRateLimit;


    /**
     * language is copied into every emitted format, and trackIndex becomes its roleFlags.
     */
    public AudioElementaryReader(String language, int trackIndex) {
        this.language = language;
        this.trackIndex = trackIndex;
        buffer = new ByteReader(1024);
        byte[] data = buffer.data;
        bitReader = new BitReader(data.length, data);
        currentTimeUs = -9223372036854775807L;
    }

    /**
     * Returns to searching for a sync byte, abandoning any partial frame, and clears both the
     * start time and the configuration. Samples resume only after a new configuration frame and a
     * new setStartTimeUs call.
     */
    @Override
    public final void seek() {
        currentFrameIndex = 0;
        currentTimeUs = -9223372036854775807L;
        outputSampleRateOverride = false;
    }

    /**
     * Consumes all of input; each pass of the loop advances the state machine by at most one step,
     * and every finished frame returns it to state 0.
     */
    @Override
    public final void consume(ByteReader input) throws ParserException {
        // trackOutput is set by init, so consume fails here if init has not run.
        Preconditions.checkStateNotNull(trackOutput);

        while (input.bytesLeft() > 0) {
            int value;
            switch (currentFrameIndex) {
                case 0:
                    // Sync search: only a byte equal to 86 moves on, and any other byte is
                    // dropped.
                    if (input.readUnsignedByte() == 86) {
                        currentFrameIndex = 1;
                    }
                    break;
                case 1:
                    value = input.readUnsignedByte();
                    // The next byte must have its top three bits set (mask 224). Another 86 stays
                    // in state 1, since it may itself start a sync; any other byte restarts the
                    // search.
                    if ((value & 224) == 224) {
                        buffer1Size = value;
                        currentFrameIndex = 2;
                    } else if (value != 86) {
                        currentFrameIndex = 0;
                    }
                    break;
                case 2:
                    // The frame length has 13 bits: the low five bits of the previous byte, then
                    // this byte. For bytes 225 and 32, (225 & 31) << 8 | 32 = 256 + 32 = 288.
                    buffer1SizeOffset = (buffer1Size & 31) << 8 | input.readUnsignedByte();
                    // A frame longer than the current array grows the buffer; bitReader is then
                    // pointed at buffer.data and reset so that both still share the array the
                    // frame is copied into.
                    if (buffer1SizeOffset > buffer.data.length) {
                        buffer.resize(buffer1SizeOffset);
                        value = buffer.data.length;
                        bitReader.data = buffer.data;
                        bitReader.byteOffset = 0;
                        bitReader.bitOffset = 0;
                        bitReader.byteLimit = value;
                    }

                    bytesRead = 0;
                    currentFrameIndex = 3;
                    break;
                case 3:
                    // Copies as much of the frame as this input holds; a frame split over several
                    // calls resumes at bytesRead.
                    value = Math.min(input.bytesLeft(), buffer1SizeOffset - bytesRead);
                    input.readBytes(bitReader.data, bytesRead, value);
                    bytesRead += value;
                    if (bytesRead == buffer1SizeOffset) {
                        // The whole frame is present, so parsing starts at its first bit.
                        bitReader.setPosition(0);
                        frame:
                        {
                            // A set first bit means the frame reuses the configuration already
                            // stored in these fields.
                            if (!bitReader.readBit()) {
                                // The frame carries a new stream configuration.
                                outputSampleRateOverride = true;
                                // When muxVersion is 1, a second bit follows and must be 0; any
                                // other value throws.
                                int muxVersion = bitReader.readBits(1);
                                int muxVersionA;
                                if (muxVersion == 1) {
                                    muxVersionA = bitReader.readBits(1);
                                } else {
                                    muxVersionA = 0;
                                }
                                audioMuxVersion = muxVersionA;
                                if (muxVersionA != 0) {
                                    throw ParserException.create(null, null);
                                }

                                if (muxVersion == 1) {
                                    // Skips a value whose width is read first: two bits n give (n
                                    // + 1) * 8 bits, so 1 to 4 bytes.
                                    bitReader.readBits((bitReader.readBits(2) + 1) * 8);
                                }

                                // This bit must be set; a clear bit throws.
                                if (!bitReader.readBit()) {
                                    throw ParserException.create(null, null);
                                }

                                totalSamplesPerFrame = bitReader.readBits(6);
                                int programCount = bitReader.readBits(4);
                                int layerCount = bitReader.readBits(3);
                                // Only zero program and layer counts are accepted.
                                if (programCount != 0 || layerCount != 0) {
                                    throw ParserException.create(null, null);
                                }

                                AudioMetadata config;
                                if (muxVersion == 0) {
                                    // Records the bit position and the bits left before parsing,
                                    // so the exact configuration bits can be read again afterwards
                                    // as initialization data.
                                    int configStart = bitReader.byteOffset * 8 + bitReader.bitOffset;
                                    int bitsBefore = bitReader.bitsLeft();
                                    config = AudioUtil.parseConfig(bitReader, true);
                                    codecs = config.codecs;
                                    sampleRate = config.sampleRate;
                                    bufferSizeRemaining = config.channelCount;
                                    int configBits = bitsBefore - bitReader.bitsLeft();
                                    bitReader.setPosition(configStart);
                                    // Rounds up to whole bytes: 13 configuration bits give (13 +
                                    // 7) / 8 = 2 bytes.
                                    byte[] initData = new byte[(configBits + 7) / 8];
                                    bitReader.readBitsInto(configBits, initData);
                                    FormatBuilder formatBuilder = new FormatBuilder();
                                    formatBuilder.id = trackId;
                                    formatBuilder.setMimeType(StringDecoder.decode(-36807869724725L));
                                    formatBuilder.codecs = codecs;
                                    formatBuilder.channelCount = bufferSizeRemaining;
                                    formatBuilder.sampleRate = sampleRate;
                                    formatBuilder.initializationData = Collections.singletonList(initData);
                                    formatBuilder.language = this.language;
                                    formatBuilder.roleFlags = trackIndex;
                                    Config2 format = new Config2(formatBuilder);
                                    // A format equal to the current one is not sent again. On a
                                    // change, the sample duration is recomputed from the new rate,
                                    // for example 1024 * 1000000 / 48000 = 21333 us after integer
                                    // division.
                                    if (!format.equals(currentFormat)) {
                                        currentFormat = format;
                                        sampleDurationUs = (long) (1024 * 1000000) / (long) currentFormat.sampleRate;
                                        trackOutput.format(format);
                                    }
                                } else {
                                    // Here the configuration length is given explicitly; after
                                    // parsing, any bits of that length that parseConfig left
                                    // unread are skipped. This branch builds no format.
                                    int configLength = bitReader.readBits((bitReader.readBits(2) + 1) * 8);
                                    int bitsBefore = bitReader.bitsLeft();
                                    config = AudioUtil.parseConfig(bitReader, true);
                                    codecs = config.codecs;
                                    sampleRate = config.sampleRate;
                                    bufferSizeRemaining = config.channelCount;
                                    bitReader.skipBits(configLength - (bitsBefore - bitReader.bitsLeft()));
                                }

                                // Skip widths by frameLengthType: 0 skips 8 bits, 1 skips 9, 3 to
                                // 5 skip 6, and 6 and 7 skip 1. The three-bit field's only other
                                // value, 2, throws IllegalStateException.
                                frameLengthType = bitReader.readBits(3);
                                if (frameLengthType != 0) {
                                    if (frameLengthType != 1) {
                                        if (frameLengthType == 3 || frameLengthType == 4 || frameLengthType == 5) {
                                            bitReader.skipBits(6);
                                        } else if (frameLengthType == 6 || frameLengthType == 7) {
                                            bitReader.skipBits(1);
                                        } else {
                                            throw new IllegalStateException();
                                        }
                                    } else {
                                        bitReader.skipBits(9);
                                    }
                                } else {
                                    bitReader.skipBits(8);
                                }

                                // bitRateLimit is reset for each configuration and stays 0 when no
                                // trailing data is flagged.
                                bufferFlag = bitReader.readBit();
                                bitRateLimit = 0L;
                                if (bufferFlag) {
                                    if (muxVersion == 1) {
                                        bitRateLimit = (long) bitReader.readBits((bitReader.readBits(2) + 1) * 8);
                                    } else {
                                        boolean more;
                                        // Escape-coded length: each round reads a continue bit and
                                        // then a byte, shifting the earlier bytes up. The rounds
                                        // (1, 1) and (0, 16) give (1 << 8) + 16 = 272.
                                        do {
                                            more = bitReader.readBit();
                                            bitRateLimit = (bitRateLimit << 8) + (long) bitReader.readBits(8);
                                        } while (more);
                                    }
                                }

                                // When this bit is set, one more byte is skipped.
                                if (bitReader.readBit()) {
                                    bitReader.skipBits(8);
                                }
                            } else if (!outputSampleRateOverride) {
                                // No configuration has been read yet, so the frame is dropped.
                                break frame;
                            }

                            // Payload reading supports only audioMuxVersion 0,
                            // totalSamplesPerFrame 0 and frameLengthType 0; any other value throws
                            // here, for reused configurations too.
                            if (audioMuxVersion != 0) {
                                throw ParserException.create(null, null);
                            }
                            if (totalSamplesPerFrame != 0) {
                                throw ParserException.create(null, null);
                            }
                            if (frameLengthType != 0) {
                                throw ParserException.create(null, null);
                            }

                            // The payload length is a run of bytes, summed until one is below 255:
                            // 255, 255, 10 gives 520.
                            int payloadLength = 0;
                            int part;
                            do {
                                part = bitReader.readBits(8);
                                payloadLength += part;
                            } while (part == 255);

                            // At a byte boundary the payload is read from buffer where it lies.
                            // Otherwise its bits are copied to the front of buffer.data, so
                            // sampleData reads whole bytes from index 0.
                            int bitPosition = bitReader.byteOffset * 8 + bitReader.bitOffset;
                            if ((7 & bitPosition) == 0) {
                                buffer.setPosition(bitPosition >> 3);
                            } else {
                                bitReader.readBitsInto(payloadLength * 8, buffer.data);
                                buffer.setPosition(0);
                            }

                            trackOutput.sampleData(payloadLength, buffer);
                            // A sample needs a start time; checkStateTrue fails if setStartTimeUs
                            // has not been called since construction or the last seek.
                            boolean hasTime = currentTimeUs != -9223372036854775807L;
                            Preconditions.checkStateTrue(hasTime);
                            trackOutput.sampleMetadata(currentTimeUs, 1, payloadLength, 0, null);
                            // Each frame advances the timestamp by the fixed duration derived from
                            // the current format's sample rate.
                            currentTimeUs += sampleDurationUs;
                            if (bufferFlag) {
                                // Skips the trailing bits counted in bitRateLimit.
                                bitReader.skipBits((int) bitRateLimit);
                            }
                        }

                        // Reached both after a sample is written and after a dropped frame,
                        // restarting the sync search.
                        currentFrameIndex = 0;
                    }
            }
        }

    }

    @Override
    public final void onDiscontinuity(boolean isEndOfInput) {
    }

    /**
     * Sets the timestamp for the next sample; flags is not used.
     */
    @Override
    public final void setStartTimeUs(int flags, long timeUs) {
        currentTimeUs = timeUs;
    }

    /**
     * Registers a track under the counter's current id and keeps its text as the format id; this
     * must happen before consume.
     */
    @Override
    public final void init(ExtractorOutput output, SequenceCounter traksToSwitch) {
        traksToSwitch.advance();
        traksToSwitch.checkStarted();
        trackOutput = output.track(traksToSwitch.current, 1);
        traksToSwitch.checkStarted();
        trackId = traksToSwitch.text;
    }
}
