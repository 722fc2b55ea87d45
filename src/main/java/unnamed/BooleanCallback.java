/*
 * Callback interface that receives one boolean state value.
 */
package unnamed;

public interface BooleanCallback {
    void onStateChanged(boolean value);
}
