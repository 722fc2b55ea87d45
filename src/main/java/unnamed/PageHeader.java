package unnamed;

/**
 * The header of one Ogg page: flags, granule position, stream serial, sequence number, checksum
 * and the segment table whose lengths make up the page body.
 */
public final class PageHeader {
    private static final int CAPTURE_PATTERN = 0x4f676753;
    private static final int EMPTY_PAGE_HEADER_SIZE = 27;

    public int revision;
    public int flags;
    public long granulePosition;
    public long streamSerialNumber;
    public long pageSequenceNumber;
    public long pageChecksum;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] segmentTable = new int[255];
    private final ByteReader scratch = new ByteReader(255);

    public void reset() {
        this.revision = 0;
        this.flags = 0;
        this.granulePosition = 0;
        this.streamSerialNumber = 0;
        this.pageSequenceNumber = 0;
        this.pageChecksum = 0;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.bodySize = 0;
    }

    /**
     * Skips ahead until the input's peek position stands at a capture pattern, searching no further
     * than limit (-1 for no limit). Returns false when none is found.
     */
    public boolean findPage(BufferedExtractorInput input, long limit) {
        input.resetPeekPosition();
        this.scratch.reset(4);
        while ((limit == -1 || input.getPosition() + 4 < limit)
                && input.peekFullyAllowEnd(this.scratch.data, 0, 4, true)) {
            this.scratch.setPosition(0);
            if (this.scratch.readInt() == CAPTURE_PATTERN) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        // The bytes left before limit, or up to the end of the input, are skipped.
        while ((limit == -1 || input.getPosition() < limit) && input.readFullyAllowEnd(this.scratch.data, 0, 1, true)) {
        }
        return false;
    }

    /**
     * Peeks one page header. A quiet call returns false for a bad or incomplete header, any other
     * call throws ParserException.
     */
    public boolean readHeader(BufferedExtractorInput input, boolean quiet) throws ParserException {
        reset();
        this.scratch.reset(EMPTY_PAGE_HEADER_SIZE);
        if (!input.peekFullyAllowEnd(this.scratch.data, 0, EMPTY_PAGE_HEADER_SIZE, quiet)
                || this.scratch.readInt() != CAPTURE_PATTERN) {
            return false;
        }
        this.revision = this.scratch.readUnsignedByte();
        if (this.revision != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.create(null, "unsupported bit stream revision");
        }
        this.flags = this.scratch.readUnsignedByte();
        this.granulePosition = this.scratch.readIntLe() & 0xFFFFFFFFL
                | (this.scratch.readIntLe() & 0xFFFFFFFFL) << 32;
        this.streamSerialNumber = this.scratch.readIntLe() & 0xFFFFFFFFL;
        this.pageSequenceNumber = this.scratch.readIntLe() & 0xFFFFFFFFL;
        this.pageChecksum = this.scratch.readIntLe() & 0xFFFFFFFFL;
        this.segmentCount = this.scratch.readUnsignedByte();
        this.headerSize = EMPTY_PAGE_HEADER_SIZE + this.segmentCount;
        this.scratch.reset(this.segmentCount);
        if (!input.peekFullyAllowEnd(this.scratch.data, 0, this.segmentCount, quiet)) {
            return false;
        }
        for (int i = 0; i < this.segmentCount; i++) {
            this.segmentTable[i] = this.scratch.readUnsignedByte();
            this.bodySize += this.segmentTable[i];
        }
        return true;
    }
}
