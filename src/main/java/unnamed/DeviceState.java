package unnamed;

import android.app.UiModeManager;

/**
 * What the SDK knows of the device: the UI mode service (null until set) tells phones from TVs.
 */
public final class DeviceState {
    public static volatile UiModeManager uiModeManager;
}
