// Stand-in for the AndroidX activity base class, which no reachable registry serves. It keeps
// the shrunk accessor that runs the platform's own back handling for a subclass.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public static void access$001(ComponentActivity activity) {
        activity.superOnBackPressed();
    }

    /** Rebuilds the options menu. */
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
