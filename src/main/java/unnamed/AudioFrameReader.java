/*
 * Splits a byte stream into frames and writes each one to a track output as a single sample. It
 * finds a two-byte sync pattern, collects a four-byte header, has the header parsed for the frame
 * size and format, and then copies the rest of the frame. consume runs a three-state machine whose
 * progress is kept in state, bytesRead and pendingSync, so a frame may span any number of calls.
 * createTracks must run before consume, because consume requires trackOutput. packetStarted
 * supplies the timestamp that each sample needs, and seek resets the machine.
 */
package unnamed;

public final class AudioFrameReader implements Source {
    public final String label;
    public final int trackId;
    public final ByteReader headerBuffer;
    public final VorbisInfo headerReader;
    public String formatId;
    public Config trackOutput;
    /**
     * 0 scans for sync, 1 collects the four header bytes, and 2 copies the frame body.
     */
    public int state = 0;
    public int bytesRead;
    /**
     * True when the last byte scanned was 0xFF. It is kept across calls, so a sync pair split
     * between two buffers is still found.
     */
    public boolean pendingSync;
    public long timeUs;
    public long frameDurationUs;
    public int frameSize;
    public boolean formatWritten;

    public AudioFrameReader(String label, int trackId) {
        this.headerBuffer = new ByteReader(4);
        // The scan stores only the second sync byte into data[1], so the first header byte is
        // preset once here as 0xFF and never rewritten.
        this.headerBuffer.data[0] = -1;
        this.headerReader = new VorbisInfo();
        // Marks that no timestamp is known yet. consume refuses to emit a sample while timeUs
        // still holds this value.
        this.timeUs = -9223372036854775807L;
        this.label = label;
        this.trackId = trackId;
    }

    @Override
    public final void seek() {
        // Drops any partial frame and the timestamp, but keeps formatWritten so the format is not
        // sent again.
        this.state = 0;
        this.bytesRead = 0;
        this.pendingSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ByteReader data) {
        ParcelUtils.checkStateNotNull(this.trackOutput);

        outer:
        while (data.bytesLeft() > 0) {
            int state = this.state;
            ByteReader header = this.headerBuffer;
            if (state != 0) {
                if (state != 1) {
                    // bytesRead still counts the four header bytes, so with frameSize 417 the body
                    // step copies 413 more bytes and the sample totals 417.
                    int toRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.writeData(toRead, data);
                    this.bytesRead += toRead;
                    if (this.bytesRead >= this.frameSize) {
                        ParcelUtils.checkStateTrue(this.timeUs != -9223372036854775807L);
                        // The sample is written with flags 1, and its size covers the header plus
                        // the body.
                        this.trackOutput.writeSampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        // The next frame's time is extrapolated from this one unless packetStarted
                        // supplies a new time first.
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                    continue;
                }

                // Collection starts at bytesRead 2, because both sync bytes are already in the
                // header buffer.
                int toRead = Math.min(data.bytesLeft(), 4 - this.bytesRead);
                data.readBytes(header.data, this.bytesRead, toRead);
                this.bytesRead += toRead;
                if (this.bytesRead >= 4) {
                    header.setPosition(0);
                    int headerValue = header.readInt();
                    VorbisInfo headerReader = this.headerReader;
                    // If the header is rejected, scanning resumes after the bytes already
                    // consumed, and those bytes are not rescanned.
                    if (!headerReader.parseHeader(headerValue)) {
                        this.bytesRead = 0;
                        this.state = 0;
                        continue;
                    }

                    this.frameSize = headerReader.frameSize;
                    if (!this.formatWritten) {
                        // Computed only once, together with the format. For example, 1152 samples
                        // at 44100 Hz gives 115200000000 / 44100, which is 26122 µs after integer
                        // division.
                        this.frameDurationUs = headerReader.samplesPerFrame * 1000000L / headerReader.sampleRate;
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = this.formatId;
                        builder.setMimeType(headerReader.mimeType);
                        builder.maxInputSize = 4096;
                        builder.channelCount = headerReader.channels;
                        builder.sampleRate = headerReader.sampleRate;
                        builder.language = this.label;
                        builder.roleFlags = this.trackId;
                        Config2 format = new Config2(builder);
                        this.trackOutput.format(format);
                        this.formatWritten = true;
                    }

                    // The buffer is rewound so the four header bytes go out first as the start of
                    // the sample data.
                    header.setPosition(0);
                    this.trackOutput.writeData(4, header);
                    this.state = 2;
                }
                continue;
            }

            // Look for the frame sync pattern: 0xFF followed by a byte with its top three bits set.
            byte[] bytes = data.data;
            int position = data.position;
            int limit = data.limit;
            int next;
            for (; position < limit; position = next) {
                next = position + 1;
                byte current = bytes[position];
                boolean isFirstSyncByte = (current & 0xff) == 255;
                // A match needs the previous byte to be 0xFF and this byte to have its top three
                // bits set, which the 0xe0 mask checks.
                boolean found = this.pendingSync && (current & 0xe0) == 224;
                this.pendingSync = isFirstSyncByte;
                if (found) {
                    // Input is consumed up to and including the second sync byte.
                    data.setPosition(next);
                    this.pendingSync = false;
                    header.data[1] = bytes[position];
                    this.bytesRead = 2;
                    this.state = 1;
                    continue outer;
                }
            }

            // No sync pattern was found, so the whole remainder is consumed and pendingSync
            // remembers the final byte.
            data.setPosition(limit);
        }
    }

    @Override
    public final void packetFinished(boolean isEndOfInput) {
    }

    @Override
    public final void packetStarted(int flags, long timeUs) {
        // This time is applied to the next frame that completes.
        this.timeUs = timeUs;
    }

    @Override
    public final void createTracks(ExtractorOutput output, SequenceCounter counter) {
        // The counter's text becomes the format id, and its current value is the id of the type-1
        // track.
        counter.advance();
        counter.checkStarted();
        this.formatId = counter.text;
        counter.checkStarted();
        this.trackOutput = output.track(counter.current, 1);
    }
}
