/*
 * Base for read-only collections. add, addAll, clear, remove, removeAll and retainAll all throw
 * UnsupportedOperationException. toArray either copies a range of a subclass's backing array or
 * lets the subclass fill the result through copyInto. Subclasses that return a backing array from
 * getInternalArray must also override getStartIndex and getEndIndex, which otherwise throw.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] target) {
        // Calling getClass makes a null target fail here with NullPointerException, before size is
        // read.
        target.getClass();
        int size = size();
        int targetLength = target.length;
        Object[] array;
        // A target that is too small is never filled; a new array of the same component type and
        // exact size is made. Example: size 3 and an empty String[] give a String[3] from the
        // backing range or from copyInto.
        if (targetLength < size) {
            // Copy straight from the backing array when one is available.
            array = getInternalArray();
            if (array != null) {
                return Arrays.copyOfRange(array, getStartIndex(), getEndIndex(), target.getClass());
            }

            // Shrinking to length 0 drops the caller's elements, so copyOf with size yields an
            // array of nulls with the same runtime type, ready for copyInto.
            if (targetLength != 0) {
                target = Arrays.copyOf(target, 0);
            }
            array = Arrays.copyOf(target, size);
        } else if (targetLength > size) {
            // Following the Collection.toArray contract, the slot after the last element is set to
            // null. Example: size 3 and a target of length 5 gives elements at 0..2 and null at 3,
            // with slot 4 left as is.
            target[size] = null;
            array = target;
        } else {
            array = target;
        }
        copyInto(0, array);
        return array;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses write their elements into objArr starting at index i; toArray always passes 0.
     */
    public abstract int copyInto(int i, Object[] objArr);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }


    @Override
    public final Spliterator spliterator() {
        // 1296 is IMMUTABLE (1024) | NONNULL (256) | ORDERED (16). Spliterators.spliterator also
        // adds SIZED and SUBSIZED from the collection's size.
        return Spliterators.spliterator(this, 1296);
    }

    public abstract EmptyHolder asImmutableList();

    public abstract FilterIteratorBase iteratorImpl();

    public abstract boolean isPartialView();

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public Object[] getInternalArray() {
        return null;
    }
}
