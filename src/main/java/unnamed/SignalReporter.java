/*
 * Reacts to loaded ads by passing the response's session id to the AdIdProvider through logBundle;
 * ad events are ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class SignalReporter implements AdEventListener3 {

    public final Context context;
    public final AdIdProvider config;

    public SignalReporter(Context context, AdIdProvider connection) {
        this.context = context;
        this.config = connection;
    }

    @Override
    public final void onAdLoaded(AdRequest adRequest) {
        String sessionId = ((AdResponseConfig) adRequest.response.config).sessionId;

        // An empty or null session id logs nothing; otherwise logBundle runs whatever the flag and
        // provider checks return.
        if(!TextUtils.isEmpty(sessionId)) {
            ConfigFlag flag = AppConfig.adIdSignalFlag;
            if((Boolean) SharedDefaults.INSTANCE.values.get(flag) && config.isEnabled(context) && AdIdProvider.isSupported(context)) {
                synchronized (config.reflectionLock) {
                }
            }

            config.logBundle(context, StringDecoder.decode(-392074679547957L), sessionId, null);
        }
    }

    @Override
    public final void onAdEvent(AdInfoParcel adInfo) {}
}
