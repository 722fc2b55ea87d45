package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The device facts the native sessions send: screen density and the volume observer. */
public final class DeviceEnv {
    private static DeviceEnv instance;

    public final float density;
    public final SettingsObserver settingsObserver;

    private DeviceEnv(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.settingsObserver = new SettingsObserver(new Handler(Looper.getMainLooper()), context);
    }

    public static synchronized DeviceEnv getInstance() {
        if (instance == null) {
            instance = new DeviceEnv(PackageQueries.INSTANCE.context);
        }
        return instance;
    }
}
