package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface forwarding host lifecycle, result and window events to an implementation.
 */
public interface FragmentCallbacks extends IInterface {
    void onRestart();

    void onCreate(Bundle savedState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStart();

    void onViewCreated(Callback2 view);

    boolean onBackPressed();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onStop();

    void onDestroy();

    void onUserLeaveHint();

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
