/*
 * ActivityHandle that wraps a fixed AlwaysActiveStateful, returns it from getHandle, and always
 * reports itself as inactive.
 */
package unnamed;

public final class NonActiveHolder implements ActivityHandle {
    public final AlwaysActiveStateful delegate;


    public NonActiveHolder(AlwaysActiveStateful alwaysActiveStateful) {
        this.delegate = alwaysActiveStateful;
    }

    @Override 
    public final AlwaysActiveStateful getHandle() {
        return this.delegate;
    }

    @Override 
    public final boolean isActive() {
        return false;
    }
}
