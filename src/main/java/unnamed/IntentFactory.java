package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

/** Checks an intent before it is wrapped in a PendingIntent with the given flags. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * Returns the intent unchanged; a mutable PendingIntent must wrap an explicit intent (one with
     * a component or package), since the platform rejects the implicit case.
     */
    public static Intent prepare(int flags, Intent intent) {
        if ((flags & PendingIntent.FLAG_MUTABLE) != 0 && intent.getComponent() == null && intent.getPackage() == null) {
            throw new IllegalArgumentException("A mutable PendingIntent needs an explicit intent");
        }
        return intent;
    }
}
