package icu.nullptr.nativetest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The app's launcher: an ad splash, which stays up until the ad flow reports that it has finished.
 */
public final class AdSplash extends Activity {
    static volatile boolean finished;

    public static void setFinished(boolean value) {
        finished = value;
    }

    public static boolean isFinished() {
        return finished;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView label = new TextView(this);
        label.setText(R.string.app_name);
        setContentView(label);
    }
}
