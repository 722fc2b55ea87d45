/*
 * Callback interface with one method, invoked once an ad has finished loading.
 */
package unnamed;

public interface AdLoadListener2 {

    void onAdLoaded();

}
