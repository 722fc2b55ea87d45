/*
 * Runnable that makes one deferred call, chosen by an integer kind. It passes the stored target
 * and argument, cast to the types that kind expects. Callers pack the call into the object and
 * hand it to something that runs it later. Each run makes exactly one call and returns.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import java.util.Random;

public final class DeferredTask implements Runnable {
    /**
     * Values 0 to 5 select specific calls. Any other value takes the default branch, which casts
     * target to Integer.
     */
    public final int kind;
    /**
     * target and argument must have the types the chosen kind casts to, or run throws
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DeferredTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BiddingSignals biddingSignals = (BiddingSignals) this.argument;
                BiddingBaseManager.a((BiddingBaseManager) this.target, biddingSignals);
                return;
            case 1:
                BiddingBaseManager.b((BiddingBaseManager) this.target, (String) this.argument);
                return;
            case 2:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) this.target, (String) this.argument);
                return;
            case 3:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                profileInstallerInitializer.getClass();
                // On API 28 and above the handler comes from AsyncHandlers on the main looper;
                // below that it is a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsyncHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is always 1000, so the delay is 5000 plus a random value from
                // 0 to 999, that is 5000 to 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1)) + 5000;
                // argument must be a Context here; it is passed to a ContextTask of kind 0.
                handler.postDelayed(new ContextTask(0, (Context) this.argument), nextInt);
                return;
            case 4:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.argument);
                return;
            case 5:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
            default:
                Store.a((Integer) this.target, (String) this.argument);
                return;
        }
    }
}
