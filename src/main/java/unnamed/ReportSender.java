/*
 * On stop, reports the context, the request id, the string form of the config metadata and the
 * requestConfig's request id to the global report manager. Both type branches make the same call,
 * so type does not change the behaviour.
 */
package unnamed;

import android.content.Context;

public final class ReportSender implements StopListener {

    public final int type;

    public final Context context;

    public final AdRequest2 request;

    public final AdConfig2 config;

    public final RequestConfig3 requestConfig;

    public ReportSender(Context context, AdRequest2 adRequest2, AdConfig2 adConfig2, RequestConfig3 requestConfig3, int i) {
        this.type = i;
        this.context = context;
        this.request = adRequest2;
        this.config = adConfig2;
        this.requestConfig = requestConfig3;
    }

    @Override // unnamed.StopListener
    public final void onStop() {
        switch (this.type) {
            case 0:
                // A null request, config, metadata or requestConfig throws NullPointerException
                // here.
                AppGlobals.INSTANCE.reportManager.report(this.context, this.request.id, this.config.metadata.toString(), this.requestConfig.requestId);
                return;
            default:
                AppGlobals.INSTANCE.reportManager.report(this.context, this.request.id, this.config.metadata.toString(), this.requestConfig.requestId);
                return;
        }
    }
}
