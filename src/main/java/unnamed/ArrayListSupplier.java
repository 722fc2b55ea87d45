/*
 * Serializable singleton task whose get returns a new ArrayList with initial capacity 2 on every
 * call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Serializable, DiskTask {
    public static final ArrayListSupplier INSTANCE = new ArrayListSupplier();

    @Override // unnamed.DiskTask
    public Object get() {
        return new ArrayList<>(2);
    }
}
