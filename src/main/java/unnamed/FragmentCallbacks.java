/*
 * Binder interface of lifecycle hooks that a host forwards to an implementation: create, start,
 * resume, pause, state saving and destroy, activity and permission results, configuration changes
 * and back presses, plus hiding, backgrounding and a few hooks with no arguments.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface FragmentCallbacks extends IInterface {
    void onResumeIfPaused();

    void onCreate(Bundle savedState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStart();

    void onConfigurationChanged(WrappedObject config);

    boolean onBackPressed();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onHide();

    void onDestroy();

    void resetCloseReason();

    void markFeatureRequested();

    void onBackground();
}
