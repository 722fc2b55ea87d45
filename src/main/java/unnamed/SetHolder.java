/*
 * Wraps a set by passing it to ByteAccessor's constructor; adds nothing.
 */
package unnamed;

import java.util.Set;

public final class SetHolder extends ByteAccessor {

    public SetHolder(Set set) {
        super(set);
    }
}
