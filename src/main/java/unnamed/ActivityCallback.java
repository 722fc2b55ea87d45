/*
 * Callback interface that hands a single Activity to its one method.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {

    void onActivity(Activity activity);
}
