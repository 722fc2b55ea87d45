package icu.nullptr.nativetest;

import android.app.ZygotePreload;
import android.content.pm.ApplicationInfo;

/**
 * Runs in the app zygote before its isolated processes fork. preloadDone turns 1 once the preload has run,
 * so a process forked from this zygote can report it.
 */
public final class NTRZygotePreload implements ZygotePreload {
    public static volatile int preloadDone;

    @Override
    public void doPreload(ApplicationInfo appInfo) {
        preloadDone = 1;
    }
}
