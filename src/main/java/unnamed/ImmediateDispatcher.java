/*
 * Context element whose dispatch never runs the block. It only sets dispatched on the
 * DispatchMarker found in the context.
 */
package unnamed;

public final class ImmediateDispatcher extends AbstractContextElement {

    public static final int ID;

    static {
        ID = 0;
        new ImmediateDispatcher();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DispatchMarker marker = (DispatchMarker) context.get(DispatchMarker.KEY);
        // Without a DispatchMarker in the context, dispatch throws UnsupportedOperationException.
        if (marker == null) {
            throw new UnsupportedOperationException(StringDecoder.d(-4038927115614261L));
        }
        marker.dispatched = true;
    }

    @Override
    public final String toString() {
        return StringDecoder.d(-4039227763324981L);
    }
}
