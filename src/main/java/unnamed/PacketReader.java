/*
 * Rebuilds packets from paged input. Each page header carries a segment table, and a segment
 * length of 255 means the packet continues into the next segment. readPage copies segments into
 * payloadBuffer until it copies a segment shorter than 255, so one packet may span pages and one
 * page may hold several packets. Between calls, currentPacketStart keeps the next segment index in
 * the current page, or -1 when a new page must be read. It returns false when no further page or
 * data can be read.
 */
package unnamed;

import java.io.EOFException;

public final class PacketReader {
    /**
     * Initial capacity of the payload buffer. The ensureCapacity call below grows it when a packet
     * needs more room.
     */
    public final ByteReader payloadBuffer = new ByteReader(0, new byte[65025]);
    public int currentPacketStart = -1;
    public final PageHeader pageHeader = new PageHeader();
    public boolean pendingContinuation;
    public int segmentCount;

    public final boolean readPage(BufferedExtractorInput bufferedExtractorInput) throws ParserException {
        ByteReader byteReader = this.payloadBuffer;
        // The flag is left true by a call that returned a whole packet, so that packet's bytes are
        // dropped before the next one is read.
        if (this.pendingContinuation) {
            this.pendingContinuation = false;
            byteReader.reset(0);
        }
        while (!this.pendingContinuation) {
            if (this.currentPacketStart < 0) {
                PageHeader pageHeader = this.pageHeader;
                if (!pageHeader.findPage(bufferedExtractorInput, -1L) || !pageHeader.readHeader(bufferedExtractorInput, true)) {
                    return false;
                }
                int skipBytes = pageHeader.headerSize;
                int packetStart = 0;
                // When the page's flag bit 1 is set but nothing is buffered, the segments that
                // continue an earlier packet are skipped along with the header, and reading starts
                // at the segment after them.
                if ((pageHeader.flags & 1) == 1 && byteReader.limit == 0) {
                    int readSegmentSize = readSegmentSize(0);
                    packetStart = this.segmentCount;
                    skipBytes += readSegmentSize;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    bufferedExtractorInput.skipInternal(skipBytes);
                } catch (EOFException e) {
                    return false;
                }
                this.currentPacketStart = packetStart;
            }
            // readSegmentSize leaves in segmentCount the number of segments this packet used on
            // this page, which gives the index of the next packet's first segment.
            int packetSize = readSegmentSize(this.currentPacketStart);
            int nextPacketStart = this.currentPacketStart + this.segmentCount;
            if (packetSize > 0) {
                byteReader.ensureCapacity(byteReader.limit + packetSize);
                byte[] data = byteReader.data;
                int offset = byteReader.limit;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    bufferedExtractorInput.readFullyAllowEnd(data, offset, packetSize, false);
                } catch (EOFException e) {
                    return false;
                }
                byteReader.setLimit(byteReader.limit + packetSize);
                // A last segment of exactly 255 means the packet goes on, so the loop keeps
                // reading, possibly from the next page.
                this.pendingContinuation = pageHeader.segmentTable[nextPacketStart - 1] != 255;
            }
            if (nextPacketStart == pageHeader.segmentCount) {
                // Every segment of this page is used, so -1 makes the next pass read a new page
                // header.
                nextPacketStart = -1;
            }
            this.currentPacketStart = nextPacketStart;
        }
        return true;
    }

    /**
     * Sums segment lengths from index startIndex until one is below 255 or the table ends, and leaves the
     * number of segments used in segmentCount. Example: lengths 255, 255, 10 from index 0 give
     * 520, with segmentCount 3.
     */
    public final int readSegmentSize(int startIndex) {
        this.segmentCount = 0;
        int size = 0;
        while (true) {
            int count = this.segmentCount;
            // Reaching the end of the table stops the sum even after a 255 segment, so a packet
            // that continues on the next page returns only this page's part.
            if (startIndex + count >= this.pageHeader.segmentCount) {
                return size;
            }
            this.segmentCount = count + 1;
            int segmentLength = this.pageHeader.segmentTable[startIndex + count];
            size += segmentLength;
            if (segmentLength != 255) {
                return size;
            }
        }
    }
}
