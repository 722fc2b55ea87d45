/*
 * Defers one of three callbacks to a later run, holding the target, message and argument until
 * then. Kind 0 reports a load error through LoadOperationState.b, and kind 1 reports an
 * initialization error through SdkProperties.a. Every other kind hands the message and a
 * ValueCallback to WebView.a, including the fixed 2 set by the WebView constructor.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;
    public final Object argument;

    /**
     * The enum must match kind: a load error for 0 or an initialization error for 1. Otherwise run
     * fails with ClassCastException.
     */
    public CallbackTask(Object target, Enum enumValue, String message, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = enumValue;
        this.message = message;
    }

    public CallbackTask(WebView webView, String message, ValueCallback argument) {
        this.kind = 2;
        this.target = webView;
        this.message = message;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = this.message;
                LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.argument, str);
                return;
            case 1:
                String str2 = this.message;
                SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) this.argument, str2);
                return;
            default:
                ValueCallback valueCallback = (ValueCallback) this.argument;
                WebView.a((WebView) this.target, this.message, valueCallback);
        }
    }
}
