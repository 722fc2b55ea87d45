/*
 * Runnable that forwards one lifecycle call to the ad manager behind an AdViewContainer: kind 0
 * pauses, kind 1 resumes and any other kind destroys. All three branches share one shape. A
 * RemoteException from the manager is logged as a warning, and an IllegalStateException is sent to
 * the CrashReporter for the container's context.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final AdViewContainer owner;

    public ServiceTask(AdViewContainer adViewContainer, int i) {
        this.kind = i;
        this.owner = adViewContainer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AdViewContainer adViewContainer = this.owner;
        switch (i) {
            case 0:
                try {
                    BannerAdManager bannerAdManager = adViewContainer.bridge;
                    // getClass acts as a null check: a null bridge throws NullPointerException,
                    // which neither handler catches.
                    bannerAdManager.getClass();
                    try {
                        // keeps the RemoteException handler valid for the compiler
                        if (false) {
                            throw (RemoteException) null;
                        }
                        AdManagerInterface controller = bannerAdManager.adManager;
                        // A manager not yet set makes the task a no-op.
                        if (controller != null) {
                            controller.pause();
                        }
                    } catch (RemoteException e) {
                        // A remote failure is logged as a warning only, so the task finishes
                        // without rethrowing.
                        Logger2.logWarnException(StringDecoder.decode(-1739977150953525L), e);
                    }
                } catch (IllegalStateException e2) {
                    // The outer handler catches an IllegalStateException from any step, including
                    // the manager call, and reports it with the container's context.
                    CrashReporter.getInstance(adViewContainer.getContext()).logError(StringDecoder.decode(-1826254453995573L), e2);
                }
                return;
            case 1:
                try {
                    BannerAdManager bannerAdManager2 = adViewContainer.bridge;
                    bannerAdManager2.getClass();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        AdManagerInterface controller2 = bannerAdManager2.adManager;
                        if (controller2 != null) {
                            controller2.resume();
                        }
                    } catch (RemoteException e3) {
                        Logger2.logWarnException(StringDecoder.decode(-1740556971538485L), e3);
                    }
                } catch (IllegalStateException e4) {
                    CrashReporter.getInstance(adViewContainer.getContext()).logError(StringDecoder.decode(-1825782007593013L), e4);
                }
                return;
            // Every kind other than 0 and 1 destroys, so an unknown kind value ends the manager.
            default:
                try {
                    BannerAdManager bannerAdManager3 = adViewContainer.bridge;
                    bannerAdManager3.getClass();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        AdManagerInterface controller3 = bannerAdManager3.adManager;
                        if (controller3 != null) {
                            controller3.destroy();
                        }
                    } catch (RemoteException e5) {
                        Logger2.logWarnException(StringDecoder.decode(-1741325770684469L), e5);
                    }
                } catch (IllegalStateException e6) {
                    CrashReporter.getInstance(adViewContainer.getContext()).logError(StringDecoder.decode(-1825863611971637L), e6);
                }
                return;
        }
    }
}
