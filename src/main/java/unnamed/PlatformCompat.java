/*
 * Wraps one newer Android platform call per static method: the minimum volume of one stream, a
 * tracing config builder, a notification semantic action, and job and window layout settings.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.WindowManager;
import android.webkit.TracingConfig;

public abstract class PlatformCompat {
    public static int getMinVolume(final AudioManager audioManager) {
        // 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }

    public static void createTracingConfig() {
        // The builder is created and discarded; nothing is built from it.
        new TracingConfig.Builder();
    }

    public static void setSemanticAction(final Notification.Action.Builder builder) {
        // 0 is Notification.Action.SEMANTIC_ACTION_NONE.
        builder.setSemanticAction(0);
    }

    public static void setImportantWhileForeground(final JobInfo.Builder builder) {
        // Marks the job as important while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(final JobInfo.Builder builder, final NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams layoutParams, final int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
