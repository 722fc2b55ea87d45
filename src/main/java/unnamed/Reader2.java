package unnamed;

/**
 * Growable ring buffer of ints (array, head, tail) or of longs (buffer, index, size); mask is the
 * capacity minus 1, a power of two. tag and input serve the protobuf readers that fill them in.
 */
public final class Reader2 {
    public Object array = new int[16];
    public int head;
    public int tail;
    public int mask = 15;
    public Object buffer = new long[16];
    public int index;
    public int size;
    public int tag;
    public Object input;

    public final void addLast(int value) {
        int[] ints = (int[]) this.array;
        ints[this.tail] = value;
        this.tail = (this.tail + 1) & this.mask;
        if (this.tail == this.head) {
            // Full: double the array, unrolling it so head starts at 0.
            int[] grown = new int[ints.length * 2];
            int headPart = ints.length - this.head;
            System.arraycopy(ints, this.head, grown, 0, headPart);
            System.arraycopy(ints, 0, grown, headPart, this.head);
            this.head = 0;
            this.tail = ints.length;
            this.mask = grown.length - 1;
            this.array = grown;
        }
    }

    public final void clear() {
        this.head = 0;
        this.tail = 0;
    }

    public final void addValue(long value) {
        long[] longs = (long[]) this.buffer;
        if (this.size == longs.length) {
            long[] grown = new long[longs.length * 2];
            int headPart = longs.length - this.index;
            System.arraycopy(longs, this.index, grown, 0, headPart);
            System.arraycopy(longs, 0, grown, headPart, this.index);
            this.index = 0;
            this.buffer = longs = grown;
        }
        longs[(this.index + this.size) % longs.length] = value;
        this.size++;
    }

    /** Removes and returns the oldest long. */
    public final long nextValue() {
        if (this.size == 0) {
            throw new java.util.NoSuchElementException();
        }
        long[] longs = (long[]) this.buffer;
        long value = longs[this.index];
        this.index = (this.index + 1) % longs.length;
        this.size--;
        return value;
    }

    /** Fails unless the current tag, read from input, has the given wire type. */
    public final void requireWireType(int wireType) throws InvalidMessageException {
        if ((this.tag & 7) != wireType) {
            throw new UnsupportedWireException();
        }
    }

    public final ByteSequence readBytes() throws InvalidMessageException {
        requireWireType(2);
        return ((CodedReader) this.input).readBytes();
    }

    /** Reads the next tag into tag; Integer.MAX_VALUE at the end of input. */
    public final int readFieldNumber() throws InvalidMessageException {
        this.tag = ((CodedReader) this.input).readTag();
        return this.tag == 0 ? Integer.MAX_VALUE : this.tag >>> 3;
    }
}
