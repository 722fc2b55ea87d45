/*
 * Base class keeping one listener; setListener overwrites any earlier one.
 */
package unnamed;

public abstract class ListenerHolder2 {
    public AdLoadListener2 listener;

    public void setListener(
            AdLoadListener2 listener) {
        this.listener = listener;
    }
}
