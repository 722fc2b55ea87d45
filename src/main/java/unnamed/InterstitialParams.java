package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The parameters an interstitial loader holds for its ad. While ready is false the ad service stub
 * reports the ad as ready to show.
 */
public final class InterstitialParams implements ParamsHolder {
    public final AtomicBoolean ready = new AtomicBoolean();
}
