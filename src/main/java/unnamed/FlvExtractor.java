/*
 * Parses an FLV byte stream tag by tag and feeds audio and video formats, samples and a seek map
 * to an ExtractorOutput. read() drives a four-state machine over shared fields: state 1 reads the
 * 9-byte file header and creates track readers, state 2 skips bodyLength bytes, state 3 reads an
 * 11-byte tag header, and state 4 reads and dispatches the tag body by type. init() must be called
 * before read(), and seek() picks the state so the next read starts at either the file header or a
 * tag header. sniff() separately peeks at the start of the input to decide whether it looks like
 * FLV.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlvExtractor implements Extractor {
    /**
     * Added to tag timestamps once hasInitialOffset is set; it is either 0 or the negated
     * timestamp of the first tag that wrote a sample.
     */
    public long initialOffsetUs;
    /**
     * Created in state 1 only when the header's audio bit (value 4) is set; while null, audio tags
     * are skipped.
     */
    public SampleRateTrack audioReader;
    /**
     * Holds the 9-byte file header read in state 1, not tag headers.
     */
    public final ByteReader tagHeaderScratch;
    /**
     * Receives each 11-byte tag header in state 3.
     */
    public final ByteReader tagHeaderBuffer;
    /**
     * Reusable body buffer returned by readTagData; it grows when needed and is overwritten on
     * every call.
     */
    public final ByteReader tagDataScratch;
    /**
     * Carries script-data results between tags: timestamp is the duration in microseconds or
     * TIME_UNSET, and longsA/longsB are index-aligned keyframe time and value arrays.
     */
    public final ObjectStreamReader scriptReader;
    /**
     * Created in state 1 only when the header's video bit (value 1) is set; while null, video tags
     * are skipped.
     */
    public VideoTagReader videoReader;
    public ExtractorOutput output;
    /**
     * Current tag's timestamp in microseconds, as read from its header in state 3.
     */
    public long timestampUs;
    public int tagType;
    /**
     * Parse state from 1 to 4 that selects read()'s next step; any other value makes read() throw
     * IllegalStateException.
     */
    public int state;
    /**
     * Body length of the current tag, used to read or skip exactly that many bytes.
     */
    public int tagDataSize;
    /**
     * Set once a seek map has been sent; it keeps setSeekMap to a single call and makes every
     * later script tag be skipped.
     */
    public boolean tracksSent;
    /**
     * Four-byte scratch used only by sniff().
     */
    public final ByteReader headerScratch;
    /**
     * Cleared by a seek to position 0 and set when the first sample is written, which fixes
     * initialOffsetUs.
     */
    public boolean hasInitialOffset;
    /**
     * Bytes that state 2 skips before the next tag header: the header remainder at first, then 4
     * after every tag.
     */
    public int bodyLength;

    public FlvExtractor() {
        ObjectStreamReader reader;
        this.headerScratch = new ByteReader(4);
        this.tagHeaderScratch = new ByteReader(9);
        this.tagHeaderBuffer = new ByteReader(11);
        this.tagDataScratch = new ByteReader();
        this.scriptReader = (reader = new ObjectStreamReader(new MetadataSink()));
        // TIME_UNSET and empty arrays mark duration and keyframe index as unknown until a script
        // tag supplies them.
        reader.timestamp = TimestampAdjuster2.TIME_UNSET;
        reader.longsA = new long[0];
        reader.longsB = new long[0];
        // The first read() expects the 9-byte file header.
        this.state = 1;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public final List getTrackInfos() {
        return EmptyList.EMPTY;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // At position 0 the file header is read again and the timestamp offset is recomputed; any
        // other position must be the start of a tag header, so state 3 is used and the existing
        // offset kept.
        if (position == 0L) {
            this.state = 1;
            this.hasInitialOffset = false;
        } else {
            this.state = 3;
        }
        // Drops any pending skip so no bytes at the new position are discarded.
        this.bodyLength = 0;
    }

    @Override
    public final boolean sniff(PeekableInput input) {
        int flv = 4607062; // "FLV" signature
        ByteReader scratch = this.headerScratch;

        // The cast requires a BufferedExtractorInput; any other PeekableInput throws
        // ClassCastException.
        BufferedExtractorInput bufferedInput = (BufferedExtractorInput) input;

        // Read three bytes for flv header
        byte[] scratchBytes = scratch.data;
        bufferedInput.peekFullyAllowEnd(scratchBytes, 0, 3, false);
        scratch.setPosition(0);
        int readFlv = scratch.readUnsignedInt24();
        if (readFlv != flv) {
            return false;
        }

        // Read the post-flv header
        bufferedInput.peekFullyAllowEnd(scratch.data, 0, 2, false);
        scratch.setPosition(0);
        // The first peeked byte lands in bits 8 to 15 and the second in bits 0 to 7.
        int flags = scratch.readUnsignedShort();

        // 250 is 0xFA and reaches only the low byte, so any low-byte bit other than 4 and 1
        // rejects the input while the high byte is not checked: 0x0105 gives 5 & 250 = 0 and
        // passes, 0x0108 gives 8 and fails.
        if ((flags & 250) != 0) {
            return false;
        }

        // Read four bytes for the data offset
        bufferedInput.peekFullyAllowEnd(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        int dataOffset = scratch.readInt();
        ((BufferedExtractorInput) input).readPosition = 0;

        // Jump dataOffset bytes into the input
        bufferedInput.ensureAvailable(dataOffset, false);

        // Read four bytes for size of tag
        bufferedInput.peekFullyAllowEnd(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        int tagSize = scratch.readInt();
        // Accepts only when the 4 bytes peeked at the data offset read as zero.
        return tagSize == 0;
    }

    @Override
    public final int read(PeekableInput input, DurationParser durationParser) throws ParserException {
        // init() must have supplied the output before the first read.
        Checks.checkStateNotNull(this.output);

        // Loops until one tag body has been handled (returns 0) or a header read reports the end
        // (returns -1); skipped tags and header steps continue without returning.
        while (true) {
            int currentState = this.state;
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        if (currentState != 4) {
                            throw new IllegalStateException();
                        }
                        // With the offset fixed, the tag time is shifted by it; before the first
                        // sample it is the raw timestamp if a script duration is known and 0
                        // otherwise, which agrees with the offset chosen after the switch.
                        long timeUs = 0L;
                        if (this.hasInitialOffset) {
                            timeUs = this.initialOffsetUs + this.timestampUs;
                        } else if (this.scriptReader.timestamp != TimestampAdjuster2.TIME_UNSET) {
                            timeUs = this.timestampUs;
                        }

                        // Tags that are not handled are skipped and reading goes on with the next tag
                        boolean shouldSkip = false;
                        boolean sampleOutput = false;

                        switch (this.tagType) {
                            // Tag type 8 carries audio.
                            case 8: {
                                SampleRateTrack audioReader = this.audioReader;
                                if (audioReader == null) {
                                    shouldSkip = true;
                                    break;
                                }
                                // The first audio or video tag seen before any script seek map
                                // sends a SeekMapAdapter with TIME_UNSET and 0, after which script
                                // tags are skipped.
                                if (!this.tracksSent) {
                                    this.output.setSeekMap(new SeekMapAdapter(TimestampAdjuster2.TIME_UNSET, 0L));
                                    this.tracksSent = true;
                                }

                                ByteReader tagData = this.readTagData((BufferedExtractorInput) input);

                                // The format byte is parsed only on the first audio tag; later
                                // tags skip it, so the format index chosen here stays for the
                                // reader's lifetime.
                                if (!audioReader.primaryFlag) {
                                    int encodingHeader = tagData.readUnsignedByte();
                                    // The upper 4 bits select the format; 2, 7, 8 and 10 are
                                    // accepted and anything else throws. For example 0xAF (175)
                                    // gives 10, and 0x2F (47) gives 2 with (47 >> 2) & 3 = 3 as
                                    // the SAMPLE_RATES index.
                                    int outputAudioFormat = encodingHeader >> 4;
                                    audioReader.index = outputAudioFormat;
                                    Config headerConfig = (Config) audioReader.lock;
                                    if (outputAudioFormat == 2) {
                                        int sampleRate = SampleRateTrack.SAMPLE_RATES[encodingHeader >> 2 & 3];
                                        FormatBuilder builder = new FormatBuilder();
                                        builder.setMimeType(StringDecoder.decode(-264131898767413L));
                                        builder.channelCount = 1;
                                        builder.sampleRate = sampleRate;
                                        headerConfig.format(new Config2(builder));
                                        audioReader.secondaryFlag = true;
                                    } else if (outputAudioFormat != 7 && outputAudioFormat != 8) {
                                        if (outputAudioFormat != 10) {
                                            throw new ParsingException(Messages.appendIntAndBuild(
                                                    -264866338175029L,
                                                    new StringBuilder(),
                                                    outputAudioFormat
                                            ));
                                        }
                                    } else {
                                        FormatBuilder builder = new FormatBuilder();
                                        builder.setMimeType(outputAudioFormat == 7
                                                ? StringDecoder.decode(-264728899221557L)
                                                : StringDecoder.decode(-264797618698293L));
                                        builder.channelCount = 1;
                                        builder.sampleRate = 8000;
                                        headerConfig.format(new Config2(builder));
                                        audioReader.secondaryFlag = true;
                                    }
                                    // Set after every accepted format, so the header byte is never
                                    // parsed again on this reader.
                                    audioReader.primaryFlag = true;
                                } else {
                                    tagData.skipBytes(1);
                                }

                                Config audioConfig = (Config) audioReader.lock;
                                // For format 2 the whole rest of the tag is sample data; every
                                // other format spends one more byte as a packet type.
                                if (audioReader.index != 2) {
                                    int packetType = tagData.readUnsignedByte();
                                    if (packetType == 0 && !audioReader.secondaryFlag) { // codec info
                                        // The remaining bytes form the config, parsed by
                                        // AudioUtil.parseConfig and also kept raw as the format's
                                        // initialization data; secondaryFlag stops a repeated
                                        // config from sending the format again.
                                        int configSize = tagData.bytesLeft();
                                        byte[] configData = new byte[configSize];
                                        tagData.readBytes(configData, 0, configSize);
                                        AudioMetadata metadata = AudioUtil.parseConfig(
                                                new BitReader(configSize, configData),
                                                false
                                        );

                                        FormatBuilder builder = new FormatBuilder();
                                        builder.setMimeType(StringDecoder.decode(-264441136412725L));
                                        builder.codecs = metadata.codecs;
                                        builder.channelCount = metadata.channelCount;
                                        builder.sampleRate = metadata.sampleRate;
                                        builder.initializationData = Collections.singletonList(configData);

                                        audioConfig.format(new Config2(builder));
                                        audioReader.secondaryFlag = true;
                                    } else if (audioReader.index != 10 || packetType == 1) {
                                        int dataToRead = tagData.bytesLeft();
                                        audioConfig.sampleData(dataToRead, tagData);
                                        ((Config) audioReader.lock).sampleMetadata(timeUs, 1, dataToRead, 0, null);
                                        sampleOutput = true;
                                    }
                                } else {
                                    int dataToRead = tagData.bytesLeft();
                                    audioConfig.sampleData(dataToRead, tagData);
                                    ((Config) audioReader.lock).sampleMetadata(timeUs, 1, dataToRead, 0, null);
                                    sampleOutput = true;
                                }
                                break;
                            }

                            // Tag type 9 carries video; only codec id 7 is accepted and any other
                            // throws.
                            case 9: {
                                VideoTagReader videoTagReader = this.videoReader;
                                if (videoTagReader == null) {
                                    shouldSkip = true;
                                    break;
                                }
                                if (!this.tracksSent) {
                                    this.output.setSeekMap(new SeekMapAdapter(TimestampAdjuster2.TIME_UNSET, 0L));
                                    this.tracksSent = true;
                                }

                                ByteReader tagData = this.readTagData((BufferedExtractorInput) input);

                                int header = tagData.readUnsignedByte();
                                // Example: header 0x17 gives frame type 1 and codec 7; 0x27 gives
                                // frame type 2 and codec 7.
                                int frameType = header >> 4;
                                int codecId = header & 15;
                                if (codecId != 7) {
                                    throw new ParsingException(Messages.appendIntAndBuild(
                                            -280667522857013L,
                                            new StringBuilder(),
                                            codecId
                                    ));
                                }

                                videoTagReader.frameType = frameType;
                                // Frame type 5 ends the tag without reading more; the whole body
                                // is already in the scratch buffer, so the input stays aligned on
                                // the next size field.
                                if (frameType == 5) {
                                    break;
                                }

                                int packetType = tagData.readUnsignedByte();
                                // signed 24-bit composition time
                                byte[] tagBytes = tagData.data;
                                int position = tagData.position;
                                tagData.position = position + 3;
                                // The first byte is shifted to bit 24 and back by 8 with sign
                                // extension, giving a signed 24-bit millisecond value: bytes FF FF
                                // FE give -2, bytes 00 00 28 give 40.
                                long compositionTime = (tagBytes[position + 2] & 0xff)
                                        | ((tagBytes[position] & 0xff) << 24 >> 8 | (tagBytes[position + 1] & 0xff) << 8);

                                Config videoConfig = videoTagReader.output;
                                // Packet type 0 holds the decoder configuration; it is parsed only
                                // until a format has been sent, and its lengthFieldSize governs
                                // how later frames are split.
                                if (packetType == 0) {
                                    if (!videoTagReader.formatOutput) {
                                        byte[] tagScratchBytes = new byte[tagData.bytesLeft()];
                                        ByteReader videoData = new ByteReader(tagScratchBytes);
                                        tagData.readBytes(tagScratchBytes, 0, tagData.bytesLeft());

                                        AvcConfig avcConfig = AvcConfig.parse(videoData);
                                        videoTagReader.lengthFieldSize = avcConfig.lengthFieldSize;
                                        FormatBuilder builder = new FormatBuilder();
                                        builder.setMimeType(StringDecoder.decode(-280792076908597L));
                                        builder.codecs = avcConfig.codecs;
                                        builder.width = avcConfig.width;
                                        builder.height = avcConfig.height;
                                        builder.pixelWidthHeightRatio = avcConfig.pixelWidthHeightRatio;
                                        builder.initializationData = avcConfig.initializationData;

                                        videoConfig.format(new Config2(builder));
                                        videoTagReader.formatOutput = true;
                                    }
                                } else if (packetType == 1 && videoTagReader.formatOutput) {
                                    int keyframe = videoTagReader.frameType == 1 ? 1 : 0;

                                    // Frames are only written once a keyframe has been seen
                                    if (videoTagReader.keyframeSeen || keyframe != 0) {
                                        ByteReader lengthBuffer = videoTagReader.lengthBuffer;
                                        byte[] lengthData = lengthBuffer.data;
                                        // The first three bytes are zeroed and the length is read
                                        // into the last lengthFieldSize bytes, so a 1- to 4-byte
                                        // length reads as one 4-byte value: with size 2 and bytes
                                        // 01 2C the buffer is 00 00 01 2C, giving 300.
                                        lengthData[0] = 0;
                                        lengthData[1] = 0;
                                        lengthData[2] = 0;
                                        int index = 4 - videoTagReader.lengthFieldSize;
                                        int bytesWritten = 0;

                                        while (tagData.bytesLeft() > 0) {
                                            tagData.readBytes(lengthBuffer.data, index, videoTagReader.lengthFieldSize);
                                            lengthBuffer.setPosition(0);
                                            int unitSize = lengthBuffer.readUnsignedIntToInt();
                                            ByteReader startCode = videoTagReader.startCodeBuffer;
                                            startCode.setPosition(0);
                                            // Each length prefix is replaced by the 4 bytes of
                                            // startCodeBuffer, so bytesWritten grows by 4 plus the
                                            // unit size per unit while any body bytes remain.
                                            videoConfig.sampleData(4, startCode);
                                            bytesWritten += 4;
                                            videoConfig.sampleData(unitSize, tagData);
                                            bytesWritten += unitSize;
                                        }

                                        // Presentation time is the tag time plus the composition
                                        // offset converted from milliseconds: timeUs 1,000,000
                                        // with offset 40 gives 1,040,000.
                                        videoTagReader.output.sampleMetadata(
                                                compositionTime * 1000L + timeUs,
                                                keyframe,
                                                bytesWritten,
                                                0,
                                                null
                                        );

                                        // After the first written frame, non-keyframes are written
                                        // too.
                                        videoTagReader.keyframeSeen = true;
                                        sampleOutput = true;
                                    }
                                }
                                break;
                            }

                            // Tag type 18 holds script data; it is used only while no seek map has
                            // been sent, otherwise its body is skipped.
                            case 18: {
                                if (this.tracksSent) {
                                    shouldSkip = true;
                                    break;
                                }
                                ObjectStreamReader scriptReader = this.scriptReader;
                                ByteReader tagData = readTagData((BufferedExtractorInput) input);

                                // Expects a string (type 2) naming the method, then a map (type
                                // 8); any other layout leaves duration and keyframes unchanged.
                                if (tagData.readUnsignedByte() == 2) {
                                    String methodName = ObjectStreamReader.readString(tagData);

                                    if (StringDecoder.decode(-264509855889461L).equals(methodName)
                                            && tagData.bytesLeft() != 0 && tagData.readUnsignedByte() == 8) {

                                        HashMap metadata = ObjectStreamReader.readMap(tagData);

                                        Object durationValue = metadata.get(StringDecoder.decode(-264557100529717L));
                                        if (durationValue instanceof Double) {
                                            double duration = (Double) durationValue;
                                            if (duration > 0.0) {
                                                // Seconds to microseconds: 12.5 becomes 12,500,000;
                                                // zero, negative or non-Double durations leave
                                                // timestamp at its previous value.
                                                scriptReader.timestamp = (long) (duration * 1000000.0);
                                            }
                                        }

                                        Object keyframesValue = metadata.get(StringDecoder.decode(-264595755235381L));
                                        if (keyframesValue instanceof Map) {
                                            Map keyframes = (Map) keyframesValue;
                                            Object valuesObject = keyframes.get(StringDecoder.decode(-264638704908341L));
                                            Object secondsObject = keyframes.get(StringDecoder.decode(-264698834450485L));

                                            if (valuesObject instanceof List && secondsObject instanceof List) {
                                                List valueList = (List) valuesObject;
                                                List secondsList = (List) secondsObject;
                                                // The seconds list sets both array lengths; an entry
                                                // that is not a Double in either list resets both
                                                // arrays to empty, dropping what was filled so far.
                                                int size = secondsList.size();
                                                scriptReader.longsA = new long[size];
                                                scriptReader.longsB = new long[size];

                                                for (int index = 0; index < size; index++) {
                                                    Object value = valueList.get(index);
                                                    Object seconds = secondsList.get(index);
                                                    if (!(seconds instanceof Double) || !(value instanceof Double)) {
                                                        scriptReader.longsA = new long[0];
                                                        scriptReader.longsB = new long[0];
                                                        break;
                                                    }

                                                    // longsA gets each time in microseconds and longsB
                                                    // the matching value truncated to long, keeping the
                                                    // two arrays index-aligned.
                                                    scriptReader.longsA[index] = (long) ((Double) seconds * 1000000.0);
                                                    scriptReader.longsB[index] = ((Double) value).longValue();
                                                }
                                            }
                                        }
                                    }
                                }

                                // A seek map is sent here only once a positive duration is known;
                                // the keyframe arrays may be empty. Without a duration, the first
                                // audio or video tag sends the fallback map instead.
                                long durationUs = scriptReader.timestamp;
                                if (durationUs != TimestampAdjuster2.TIME_UNSET) {
                                    this.output.setSeekMap(
                                            new SeekMapPoints(durationUs, scriptReader.longsB, scriptReader.longsA)
                                    );

                                    this.tracksSent = true;
                                }
                                break;
                            }

                            default:
                                shouldSkip = true;
                        }

                        // Skipped tags have exactly tagDataSize bytes passed over, so state 2 then
                        // starts right after this tag's body.
                        if (shouldSkip) {
                            BufferedExtractorInput bufferedInput = (BufferedExtractorInput) input;
                            bufferedInput.skipInternal(this.tagDataSize);
                        }

                        // The first tag that writes a sample fixes the offset: without a script
                        // duration, timestamps are shifted so that tag sits at 0 (a first tag at
                        // 5000 ms gives -5,000,000, so a later tag at 5040 ms maps to 40,000 µs);
                        // with a duration, file timestamps are kept.
                        if (!this.hasInitialOffset && sampleOutput) {
                            this.hasInitialOffset = true;
                            if (this.scriptReader.timestamp == TimestampAdjuster2.TIME_UNSET) {
                                this.initialOffsetUs = -this.timestampUs;
                            } else {
                                this.initialOffsetUs = 0L;
                            }
                        }

                        // Every tag is followed by a 4-byte size field, skipped in state 2 before
                        // the next tag header.
                        this.bodyLength = 4;
                        this.state = 2;

                        // A handled tag returns 0 so each call consumes at most one tag body;
                        // skipped tags loop on to the next one.
                        if (!shouldSkip) {
                            return 0;
                        }
                        continue;
                    } else {
                        ByteReader tagHeaderBuffer = this.tagHeaderBuffer;
                        // A false result here ends reading with -1.
                        if (!((BufferedExtractorInput) input).readFullyAllowEnd(
                                tagHeaderBuffer.data,
                                0,
                                11,
                                true
                        ))
                            break;

                        tagHeaderBuffer.setPosition(0);
                        this.tagType = tagHeaderBuffer.readUnsignedByte();
                        this.tagDataSize = tagHeaderBuffer.readUnsignedInt24();
                        // 24-bit low part plus an extended byte as bits 24 to 31, in milliseconds,
                        // then times 1000: low bytes 00 00 64 with extended 0 give 100,000 µs.
                        this.timestampUs = tagHeaderBuffer.readUnsignedInt24();
                        int extendedTimestamp = tagHeaderBuffer.readUnsignedByte() << 24;
                        this.timestampUs = (this.timestampUs | extendedTimestamp) * 1000L;
                        // The last 3 header bytes are not used.
                        tagHeaderBuffer.skipBytes(3);
                        this.state = 4;
                        continue;
                    }
                } else {
                    ((BufferedExtractorInput) input).skipInternal(this.bodyLength);
                    this.bodyLength = 0;
                    this.state = 3;
                    continue;
                }
            } else {
                // A false result on the 9-byte file header ends reading with -1.
                if (!((BufferedExtractorInput) input).readFullyAllowEnd(
                        this.tagHeaderScratch.data,
                        0,
                        9,
                        true
                )) {
                    break;
                }

                this.tagHeaderScratch.setPosition(0);
                // The first 4 bytes, signature and version, are passed over; the fifth holds the
                // track flags.
                this.tagHeaderScratch.skipBytes(4);
                int read = this.tagHeaderScratch.readUnsignedByte();
                int tracks;
                tracks = read & 1;
                // Bit value 4 creates the audio track with id 8 and bit value 1 the video track
                // with id 9; readers already present are kept, so re-reading the header after a
                // seek does not recreate them.
                if ((read & 4) != 0 && this.audioReader == null) {
                    this.audioReader = new SampleRateTrack(this.output.track(8, 1));
                }

                if (tracks != 0 && this.videoReader == null) {
                    this.videoReader = new VideoTagReader(this.output.track(9, 2));
                }

                // Called after both track decisions, even when neither bit is set.
                this.output.endTracks();
                // The header's last 4 bytes give the data offset; subtracting 5 (the 9 header
                // bytes already read, less the 4-byte size field that follows) leaves the bytes to
                // skip: an offset of 9 gives 4.
                this.bodyLength = this.tagHeaderScratch.readInt() - 5;
                this.state = 2;
            }
        }

        return -1;
    }

    /**
     * Reads the whole current tag body into the shared scratch and returns it limited to
     * tagDataSize, so callers see exactly the body; the object is reused, so its contents hold
     * only until the next call.
     */
    public final ByteReader readTagData(BufferedExtractorInput input) {
        ByteReader scratch = this.tagDataScratch;
        int dataLen = this.tagDataSize;
        byte[] existingData = scratch.data;

        // Grows to the larger of double the old size and the need: a 100-byte array needing 150
        // grows to 200, needing 300 grows to 300; otherwise the array is reused and rewound.
        if (dataLen > existingData.length) {
            scratch.reset(0, new byte[Math.max(existingData.length * 2, this.tagDataSize)]);
        } else {
            scratch.setPosition(0);
        }

        scratch.setLimit(this.tagDataSize);
        input.readFullyAllowEnd(this.tagDataScratch.data, 0, this.tagDataSize, false);

        return this.tagDataScratch;
    }
}
