/*
 * Passes a set to ByteAccessor and adds no behavior of its own.
 */
package unnamed;

import java.util.Set;

public final class BoundSetWrapper extends ByteAccessor {
    public BoundSetWrapper(Set set) {
        super(set);
    }
}
