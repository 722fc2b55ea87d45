package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class HashSetBuilder extends BaseArrayBuilder {
    public Object[] table;
    public int hashSum;

    public HashSetBuilder(int i) {
        super(i);
    }

    public final void addUnique(Object obj) {
        Objects.requireNonNull(obj);
        // The table is used only while it is still big enough for the current count. Once it falls
        // behind, it is dropped and elements are appended unchecked, leaving duplicate removal to
        // ObjectSet.construct in build.
        if (this.table != null && ObjectSet.tableSizeFor(this.count) <= this.table.length) {
            Object[] objArr = this.table;
            int length = objArr.length - 1;
            int hashCode = obj.hashCode();
            int murmurMixInt = ApkSignatureVerifier.murmurMixInt(hashCode);
            while (true) {
                // Linear probing: the mask picks a slot and a collision moves to the next one. The
                // mask assumes the table length is a power of two.
                int i = murmurMixInt & length;
                if (objArr[i] != null) {
                    if (objArr[i].equals(obj)) {
                        return;
                    }
                    murmurMixInt = i + 1;
                } else {
                    objArr[i] = obj;
                    // Only newly inserted elements add their hash, and the sum is handed to
                    // RegularImmutableSet.
                    this.hashSum += hashCode;
                    append(obj);
                    return;
                }
            }
        } else {
            this.table = null;
            append(obj);
        }
    }

    public final void addAll(Iterable iterable) {
        Objects.requireNonNull(iterable);
        if (this.table != null) {
            for (Object obj : iterable) {
                addUnique(obj);
            }
            return;
        }
        appendAll(iterable);
    }

    @Override
    public final BaseArrayBuilder add(Object obj) {
        addUnique(obj);
        return this;
    }

    public final ObjectSet build() {
        ObjectSet objectSet;
        int i = this.count;
        if (i != 0) {
            if (i == 1) {
                Object obj = this.contents[0];
                Objects.requireNonNull(obj);
                objectSet = new PresentOptional(obj);
            } else {
                // The table is reused only if its length is exactly the size tableSizeFor gives
                // for the final count.
                if (this.table != null && ObjectSet.tableSizeFor(i) == this.table.length) {
                    int i2 = this.count;
                    Object[] objArr = this.contents;
                    int length = objArr.length;
                    // The trim threshold is three quarters of the contents length. For example,
                    // length 16 gives 8 + 4 = 12, so fewer than 12 elements are copied into an
                    // exactly sized array.
                    length = (length >> 1) + (length >> 2);
                    if (i2 < length) {
                        objArr = Arrays.copyOf(objArr, i2);
                    }
                    Object[] objArr2 = this.table;
                    objectSet = new RegularImmutableSet(this.hashSum, objArr2.length - 1, this.count, objArr, objArr2);
                } else {
                    objectSet = ObjectSet.construct(this.count, this.contents);
                    // construct may drop duplicates, so count is refreshed from the built set.
                    this.count = objectSet.size();
                }
                // The built set may hold these arrays, so contents are flagged shared and the
                // table reference is dropped.
                this.shared = true;
                this.table = null;
            }
        } else {
            objectSet = RegularImmutableSet.EMPTY;
        }
        return objectSet;
    }
}
