package unnamed;

import java.util.ArrayDeque;

/**
 * Tracks the frames a video sink has queued for release: their presentation times in order
 * (reader), the stream offset and the video size that apply from a presentation time on (table,
 * dimensions), and what was last taken from them. storage decides when each frame is released;
 * callback's owner is the sink the frames belong to. Times are in microseconds; unset ones hold
 * Long.MIN_VALUE + 1.
 */
public final class FrameTracker {
    public final Callback6 callback;
    public final Storage storage;
    public final Reader2 reader = new Reader2();
    public final TimedValues table = new TimedValues();
    public final TimedValues dimensions = new TimedValues();
    public final Policy policy = new Policy();
    /** The stream offset in use. */
    public long lastTimestamp;
    /** The presentation time of the frame last handed to storage. */
    public long currentId = TimestampAdjuster2.TIME_UNSET;
    /** The presentation time of the frame last queued. */
    public long lastTimeUs = TimestampAdjuster2.TIME_UNSET;
    public VideoDimensions lastDimensions = VideoDimensions.DEFAULT;

    public FrameTracker(Callback6 callback, Storage storage) {
        this.callback = callback;
        this.storage = storage;
    }

    /** Drops every queued frame and pending change; what was last reported stays. */
    public void reset() {
        this.reader.index = 0;
        this.reader.size = 0;
        this.table.values.clear();
        this.dimensions.values.clear();
        this.lastTimeUs = TimestampAdjuster2.TIME_UNSET;
    }

    /** Values that each apply from a presentation time on, oldest first. */
    public static final class TimedValues {
        public final ArrayDeque<Object[]> values = new ArrayDeque<>();

        public void add(long timeUs, Object value) {
            this.values.add(new Object[] {timeUs, value});
        }

        /**
         * The value that applies at timeUs: the latest one added for a time at or before it, which
         * is removed with every older one. Null when none applies yet.
         */
        public Object find(long timeUs) {
            Object found = null;
            while (!this.values.isEmpty() && (Long) this.values.peekFirst()[0] <= timeUs) {
                found = this.values.pollFirst()[1];
            }
            return found;
        }
    }
}
