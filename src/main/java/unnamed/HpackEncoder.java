/*
 * Encodes HPACK pieces into out: prefixed integers, raw or Huffman string literals, and a dynamic
 * table kept within maxTableSize bytes. The table fills its array from the end downward: head is
 * the next free slot, the newest entry sits at head + 1 and the oldest at the last index, so
 * evictEntries trims from the tail and insertEntry calls it before storing.
 */
package unnamed;

import java.util.Arrays;

public final class HpackEncoder {
    public final SegmentBuffer out;
    public boolean useHuffman;
    public int maxHeaderTableSizeSetting = Integer.MAX_VALUE;
    /** The least table size the peer set since the last header block; that block announces it. */
    public int smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
    public boolean emitTableSizeUpdate;
    public KeyPair[] dynamicTable = new KeyPair[8];
    public int head = 7;
    public int entryCount = 0;
    public int dynamicTableSize = 0;
    /**
     * 4096 is the HPACK default table size.
     */
    public int maxTableSize = 4096;

    public HpackEncoder(SegmentBuffer out) {
        this.out = out;
    }

    public final void evictEntries(int numBytesToEnsure) {
        int entriesToEvict;
        if (numBytesToEnsure > 0) {
            entriesToEvict = 0;
            int i = this.dynamicTable.length - 1;
            while(i >= this.head && numBytesToEnsure > 0) {
                numBytesToEnsure -= this.dynamicTable[i].totalLength;
                this.dynamicTableSize -= this.dynamicTable[i].totalLength;
                --this.entryCount;
                ++entriesToEvict;
                --i;
            }

            // Example: length 8, head 4, entries of 50, 60 and 70 bytes at 5..7, 100 bytes needed:
            // the 70 and 60 entries go, the survivor moves from 5 to 7, slots 5..6 are nulled and
            // head becomes 6.
            System.arraycopy(this.dynamicTable, this.head + 1, this.dynamicTable, this.head + 1 + entriesToEvict, this.entryCount);
            Arrays.fill(this.dynamicTable, this.head + 1, this.head + 1 + entriesToEvict, (Object)null);
            this.head += entriesToEvict;
        }
    }

    public final void insertEntry(KeyPair entry) {
        int entrySize = entry.totalLength;
        // An entry larger than the whole budget empties the table and is not stored itself.
        if (entrySize > this.maxTableSize) {
            Arrays.fill(this.dynamicTable, (Object)null);
            this.head = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
        } else {
            this.evictEntries(this.dynamicTableSize + entrySize - this.maxTableSize);
            if (this.entryCount + 1 > this.dynamicTable.length) {
                KeyPair[] eas = new KeyPair[this.dynamicTable.length * 2];
                // Doubling puts the old entries in the upper half: from length 8 they land at
                // 8..15 and head becomes 7.
                System.arraycopy(this.dynamicTable, 0, eas, this.dynamicTable.length, this.dynamicTable.length);
                this.head = this.dynamicTable.length - 1;
                this.dynamicTable = eas;
            }

            this.dynamicTable[this.head--] = entry;
            ++this.entryCount;
            this.dynamicTableSize += entrySize;
        }
    }

    public final void writeString(ByteString2 value) {
        long code = 0L;
        int i = 0;
        long bitCount = 0L;
        for (int j = 0; j < value.size(); j++) {
            int b = value.getByte(j) & 0xff;
            bitCount += (long) HuffmanTable.codeLengths[b];
        }
        int size = value.size();
        SegmentBuffer out = this.out;
        // Bits round up to whole bytes, e.g. 13 bits gives 2; Huffman is used only when strictly
        // shorter than the raw string.
        int hufLen = (int)(bitCount + 7L >> 3);
        if (hufLen < size) {
            SegmentBuffer huffmanBuffer = new SegmentBuffer();
            int accumulatorBitCount = 0;
            // emit every complete byte of the Huffman code as soon as it is filled
            for (; i < value.size(); i++) {
                int b = value.getByte(i) & 0xff;
                int symbolCode = HuffmanTable.codes[b];
                byte symbolLength = HuffmanTable.codeLengths[b];
                code = code << symbolLength | symbolCode;
                accumulatorBitCount += symbolLength;
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8;
                    huffmanBuffer.writeByte((int)(code >> accumulatorBitCount));
                }
            }
            // pad the last partial byte with one bits
            if (accumulatorBitCount > 0) {
                // With 3 bits pending, code shifts left 5 and the low 5 bits become ones, filling
                // the byte.
                huffmanBuffer.writeByte((int)(code << 8 - accumulatorBitCount | 255 >>> accumulatorBitCount));
            }
            byte[] bytes;
            ByteString2 buf = new ByteString2(bytes = huffmanBuffer.readAllBytes());
            // 128 sets the high bit of the 7-bit length prefix that flags Huffman; the raw branch
            // passes 0.
            this.writeInteger(bytes.length, 127, 128);
            buf.write(out);
        } else {
            this.writeInteger(value.size(), 127, 0);
            value.write(out);
        }

    }

    public final void writeInteger(int value, int prefixMask, int bits) {
        SegmentBuffer out = this.out;
        // Above the prefix, the prefix goes out all ones and the rest in 7-bit groups, low group
        // first, with 128 marking continuation: 200 with mask 127 writes 127 then 73.
        if (value < prefixMask) {
            out.writeByte(bits | value);
        } else {
            out.writeByte(bits | prefixMask);
            value -= prefixMask;

            while(value >= 128) {
                out.writeByte(128 | value & 127);
                value >>>= 7;
            }

            out.writeByte(value);
        }

    }
}
