package unnamed;

import java.util.Arrays;

/**
 * The fields of a message that its type does not declare, kept as tag and value pairs so they
 * survive a round trip. f is the shared empty, immutable set; b() makes a new mutable one.
 */
public final class UnknownFieldSet {
    public static final UnknownFieldSet f = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    /** True while the set may still be written. */
    public boolean e;

    private UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.e = mutable;
    }

    public static UnknownFieldSet b() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** Stores value under tag (field number and wire type). */
    public void c(int tag, Object value) {
        if (!e) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }
}
