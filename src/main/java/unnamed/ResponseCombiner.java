package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Joins the parts of a load once all of them are done. Kind 0 is the native response of
 * AdResponseLoader: the parsed ad, its images, both extras loads (in reverse order), the preload,
 * the response itself, the HTML signal and its bundle, the banner template, the profile bid and
 * the tagged list. Kind 5 is the transform step of AdService: the parsed and the fetched result
 * with the request. Nothing in the app shows how either kind combines its parts into the result
 * its chain hands on, so call throws IllegalStateException naming the kind.
 */
public final class ResponseCombiner implements Callable {
    public final int kind;
    public final Object[] parts;

    public ResponseCombiner(ListenableFuture primary, ListenableFuture images, ListenableFuture extras2,
            ListenableFuture extras1, ListenableFuture preload, JSONObject response, ListenableFuture htmlSignal,
            ListenableFuture htmlBundle, ListenableFuture template, ListenableFuture profileBid,
            ListenableFuture taggedList) {
        this.kind = 0;
        this.parts = new Object[] {primary, images, extras2, extras1, preload, response, htmlSignal, htmlBundle,
                template, profileBid, taggedList};
    }

    public ResponseCombiner(LabeledFuture primary, AdInfoParcel request, LabeledFuture fetched, int kind) {
        this.kind = kind;
        this.parts = new Object[] {primary, request, fetched};
    }

    @Override
    public final Object call() {
        throw new IllegalStateException("ResponseCombiner kind " + this.kind);
    }
}
