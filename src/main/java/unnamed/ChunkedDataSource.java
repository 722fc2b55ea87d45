/*
 * Holds a byte position and a one-shot pending value in limit. seekToTimeUs fills limit from the
 * offsets table held in data, and getSeekOffset hands that value out once, encoded as -(limit +
 * 2), and then clears it to -1. openStream requires position to be anything but -1.
 */
package unnamed;

public final class ChunkedDataSource implements SeekableSource {
    public Object source;
    public Object data;
    public long position;
    public long limit;

    public ChunkedDataSource(String source, byte[] data, long position, long limit) {
        this.source = source;
        this.data = data;
        this.position = position;
        this.limit = limit;
    }

    public ChunkedDataSource(long position) {
        ParcelUtils.checkStateTrue(this.source == null);
        this.position = position;
        this.limit = position + 65536L;
    }

    public ChunkedDataSource() {}

    @Override
    public ReadableSource openStream() {
        ParcelUtils.checkStateTrue(this.position != -1L);
        long position = this.position;
        ChunkStore store = (ChunkStore) this.source;
        return new SeekMapAdapter(store, position, 0);
    }

    @Override
    public long getSeekOffset(BufferedExtractorInput input) {
        long limit = this.limit;
        if (limit >= 0L) {
            this.limit = -1L;
            // A limit of 100 returns -102, so any result below -1 carries a value and -1 means
            // nothing is pending.
            return -(limit + 2L);
        }
        return -1L;
    }

    @Override
    public void seekToTimeUs(long timeUs) {
        long[] offsets = (long[]) ((AdHolder2) this.data).offsets;
        this.limit = offsets[ArraySearch.floorIndex(offsets, timeUs, true)];
    }
}
