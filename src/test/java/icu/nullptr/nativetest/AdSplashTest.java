package icu.nullptr.nativetest;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdSplashTest {
    @Test
    public void launcherStartsAndShowsTheAppName() {
        ActivityController<AdSplash> controller = Robolectric.buildActivity(AdSplash.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals("App", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
