/*
 * Callback interface that receives a result value and a separate ad-ready signal.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(Object value);
    void onAdReady();
}
