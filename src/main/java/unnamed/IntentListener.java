package unnamed;

import android.content.Intent;

/** Handed each broadcast intent a receiver gets. */
public interface IntentListener {
    void onIntent(Intent intent);
}
