package unnamed;

/** Bounds checks for reads and writes of byte ranges. */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** Throws when offset and byteCount do not lie within size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
