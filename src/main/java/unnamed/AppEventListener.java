package unnamed;

import android.os.Bundle;

/**
 * Receives the app events an ad sends: a name and its data, or a bundle of metadata. A listener
 * overrides the events it cares about; the rest do nothing.
 */
public interface AppEventListener {
    default void onAppEvent(String name, String info) {
    }

    default void onBundle(Bundle bundle, String info) {
    }
}
