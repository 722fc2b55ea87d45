package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * The last step of AdResponseLoader.parseResponse: once the signal and the combined parts are in,
 * it would build the native ad manager its caller maps on (SwitchFunction kind 12). Nothing in the
 * app shows how that manager is built from them, so call throws IllegalStateException.
 */
public final class ResponseAssembler implements Callable {
    public final AdResponseLoader loader;
    public final ListenableFuture combined;
    public final ListenableFuture signal;
    public final AdRequest adRequest;
    public final AdConfig2 adConfig;
    public final JSONObject response;

    public ResponseAssembler(AdResponseLoader loader, ListenableFuture combined, ListenableFuture signal,
            AdRequest adRequest, AdConfig2 adConfig, JSONObject response) {
        this.loader = loader;
        this.combined = combined;
        this.signal = signal;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.response = response;
    }

    @Override
    public final Object call() {
        throw new IllegalStateException("ResponseAssembler: building the native ad manager is not known");
    }
}
