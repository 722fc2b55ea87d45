package unnamed;

import android.os.IInterface;

/** Remote ad inspector of a mediation adapter. */
public interface InterstitialAdHolder extends IInterface {
}
