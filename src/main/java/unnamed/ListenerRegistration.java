/*
 * Base for a listener tied to a GmsClient; it is created registered and not released. unregister
 * clears the registered state and then removes this object from the owner's listener collection.
 */
package unnamed;

import android.os.Bundle;

public abstract class ListenerRegistration {
    public final GmsClient owner;
    public final int requestCode;
    public final GmsClient ownerRef;
    public final Bundle extras;

    public Boolean registered;
    public boolean released;

    public ListenerRegistration(GmsClient owner, int requestCode, Bundle extras) {

        this.owner = owner;

        Boolean registered = true;
        this.ownerRef = owner;
        this.registered = registered;
        this.released = false;

        this.requestCode = requestCode;
        this.extras = extras;
    }

    public abstract void handleEvent(ResultInfo event);
    public abstract boolean isReady();

    public final void unregister() {
        // The two locks are taken one after the other, never nested, so this object's lock is
        // released before the listener collection is locked.
        synchronized (this) {
            this.registered = null;
        }
        synchronized (ownerRef.listeners) {
            ownerRef.listeners.remove(this);
        }
    }
}
