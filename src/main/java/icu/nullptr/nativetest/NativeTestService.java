package icu.nullptr.nativetest;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.NativeTestBinder;

/**
 * Runs in an isolated process forked from the app zygote that NTRZygotePreload preloads; a bound
 * client transacts with its binder to learn whether that preload has run.
 */
public final class NativeTestService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new NativeTestBinder();
    }
}
