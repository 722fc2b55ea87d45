/*
 * Callback that receives the new on or off state after a toggle.
 */
package unnamed;

public interface OnToggleListener {
    void onToggled(boolean toggled);
}
