package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Builder that gathers elements in an array. Once shared is set the array may be in use by a built
 * collection, so the next append copies it first.
 */
public abstract class BaseArrayBuilder {
    public Object[] contents;
    public int count;
    public boolean shared;

    public BaseArrayBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    /** At least minCapacity, growing by half again plus one, e.g. 4 needing 5 gives 7. */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    private void ensureRoom(int minCapacity) {
        if (this.contents.length < minCapacity) {
            this.contents = Arrays.copyOf(this.contents, growCapacity(this.contents.length, minCapacity));
            this.shared = false;
        } else if (this.shared) {
            this.contents = this.contents.clone();
            this.shared = false;
        }
    }

    public final void append(Object obj) {
        Objects.requireNonNull(obj);
        ensureRoom(this.count + 1);
        this.contents[this.count++] = obj;
    }

    public final void appendAll(Iterable elements) {
        if (elements instanceof Collection) {
            ensureRoom(this.count + ((Collection) elements).size());
        }
        for (Object element : elements) {
            add(element);
        }
    }

    public abstract BaseArrayBuilder add(Object obj);
}
