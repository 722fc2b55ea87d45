/*
 * Callback interface with a single onAdReady notification.
 */
package unnamed;

public interface Task4 {
    void onAdReady();
}
