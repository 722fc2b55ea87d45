/*
 * A CreatorDescriptor that does nothing: lookup finds no ObjectWrapper for any name, and each hook
 * it overrides ignores its arguments.
 */
package unnamed;

public final class EmptyCallback extends CreatorDescriptor {
    /**
     * Returning null means callers never get an ObjectWrapper, whatever the name.
     */
    @Override
    public final ObjectWrapper lookup(String name) {
        return null;
    }

    @Override
    public final void onAdd(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onDetach(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onEvent(ObjectWrapper objectWrapper, String name) {
    }

    @Override
    public final void onError(ObjectWrapper callbackTarget, int type) {
    }

    @Override
    public final void onPolicy(ObjectWrapperProvider objectWrapperProvider) {
    }

    @Override
    public final void onRemove(ObjectWrapper objectWrapper) {
    }

    /**
     * Synchronized but empty, so a call only briefly takes the instance monitor.
     */
    @Override
    public final synchronized void onRelease(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void reset() {
    }
}
