/*
 * A Runnable that chooses one of ten actions by the id given at construction and applies it to the
 * stored target. The target must have the type that id expects, or run throws ClassCastException.
 * Most cases pass the target to a static method on an imported class. Case 7 tells an
 * initialization listener that initialization is complete, case 4 runs a pending Runnable once,
 * and case 5 sends lifecycle events through a tracker.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;

public final class TaskRunner implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                BannerView.a((BannerView) this.target);
                return;
            case 1:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
            case 2:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.target);
                return;
            case 3:
                ((FullScreenWebViewDisplay) this.target).invalidateMenu();
                return;
            case 4:
                androidx.activity.a aVar = (androidx.activity.a) this.target;
                Runnable runnable = aVar.g;
                // The field is cleared only after the Runnable returns, so a later run does
                // nothing. If the Runnable throws, the field keeps its value.
                if (runnable != null) {
                    runnable.run();
                    aVar.g = null;
                    return;
                }
                return;
            case 5:
                String str = StringDecoder.decode(-3286066593265717L);
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                Checks.checkNotNullWithCaller(tracker, str);
                // ON_PAUSE is sent only while resumedCount is zero, and pauseSent records that it
                // was sent.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    tracker.registry.e(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP needs startedCount at zero and pauseSent already set, by this run or an
                // earlier one, so here stop never goes out before pause.
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    tracker.registry.e(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            case 6:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 7:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
            case 8:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            default:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
        }
    }
}
