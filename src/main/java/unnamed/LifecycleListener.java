/*
 * Callback interface for destroy, pause and resume lifecycle events.
 */
package unnamed;

public interface LifecycleListener {

    void onDestroy();
    void onPause();
    void onResume();

}
