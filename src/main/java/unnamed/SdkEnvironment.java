package unnamed;

import android.content.Context;

/**
 * What the SDK was initialized with: the context, the version info, the ad state and the runner of
 * set-up tasks. identifier is the version name requests are tagged with.
 */
public final class SdkEnvironment {
    public final Context context;
    public final AdRequest2 versionInfo;
    public final InitState state;
    public final InitRunner runner;
    public final Object identifier;
    private final RequestOptions options = new RequestOptions();

    public SdkEnvironment(Context context, AdRequest2 versionInfo, InitState state, InitRunner runner) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.state = state;
        this.runner = runner;
        this.identifier = versionInfo.identifier;
    }

    public RequestOptions getOptions() {
        return options;
    }
}
