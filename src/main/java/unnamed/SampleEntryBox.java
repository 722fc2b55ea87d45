package unnamed;

/** A stream header ("strh"): stream type, timing as rate / scale, length and suggested buffer size. */
public final class SampleEntryBox implements Countable {
    public final int streamType;
    public final int scale;
    public final int rate;
    public final int length;
    public final int bufferSize;

    public SampleEntryBox(int streamType, int scale, int rate, int length, int bufferSize) {
        this.streamType = streamType;
        this.scale = scale;
        this.rate = rate;
        this.length = length;
        this.bufferSize = bufferSize;
    }

    @Override
    public final int count() {
        return 1752331379;
    }
}
