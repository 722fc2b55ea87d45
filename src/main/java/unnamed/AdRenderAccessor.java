package unnamed;

import java.util.Set;

/** The listeners of an ad's lifecycle events, each run on its own executor. */
public final class AdRenderAccessor extends ByteAccessor {
    public AdRenderAccessor(Set listeners) {
        super(listeners);
    }
}
