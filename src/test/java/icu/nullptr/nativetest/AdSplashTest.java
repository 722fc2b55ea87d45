package icu.nullptr.nativetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ZygotePreload;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.DispatchTask;
import unnamed.LoaderException;

@RunWith(RobolectricTestRunner.class)
public class AdSplashTest {
    @Test
    public void launcherStartsAndShowsTheAppName() {
        ActivityController<AdSplash> controller = Robolectric.buildActivity(AdSplash.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals("App", ((TextView) content.getChildAt(0)).getText().toString());
    }

    /** The SDK's background start looks the module up and ends in the loader's own "no module" failure. */
    @Test
    public void backgroundStartEndsInTheModuleLookupFailure() {
        Context context = RuntimeEnvironment.getApplication();
        new DispatchTask(23, context, "app").run();
        Throwable cause = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Logger2")) {
            for (Throwable t = item.throwable; t != null; t = t.getCause()) {
                cause = t;
            }
        }
        assertTrue(String.valueOf(cause), cause instanceof LoaderException);
    }

    /** The isolated service answers 0 until the app zygote's preload has run, then 1. */
    @Test
    public void zygotePreloadServiceAnswersThroughItsBinder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(NativeTestService.class).create().get()
                .onBind(new Intent(context, NativeTestService.class));
        assertEquals(0, transact(binder));
        ApplicationInfo info = context.getApplicationInfo();
        ((ZygotePreload) Class.forName(info.zygotePreloadName).getDeclaredConstructor().newInstance()).doPreload(info);
        assertEquals(1, transact(binder));
    }

    private static int transact(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        return reply.readInt();
    }
}
