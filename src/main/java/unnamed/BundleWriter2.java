/*
 * Writes a prefetch flag and a threshold into a bundle nested two levels inside the bundle passed
 * to apply. A nested bundle that already exists under its key is reused, so other values stored
 * there survive.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWriter2 implements BundleWriter3 {
  public final double threshold;

  public final boolean prefetch;

  public BundleWriter2(double threshold, boolean prefetch) {
    this.threshold = threshold;
    this.prefetch = prefetch;
  }

  @Override
  public final void apply(Object args) {
    Bundle bundle = (Bundle) args;
    Bundle sdk =
        StringDecoder.getOrCreateBundle(bundle, StringDecoder.decode(-684596312143925L));
    // The nested bundle is put back under its key, so a newly created one becomes attached to its
    // parent.
    bundle.putBundle(StringDecoder.decode(-684626376914997L), sdk);
    Bundle ads =
        StringDecoder.getOrCreateBundle(sdk, StringDecoder.decode(-684656441686069L));
    sdk.putBundle(StringDecoder.decode(-684690801424437L), ads);
    ads.putBoolean(StringDecoder.decode(-683075893721141L), prefetch);
    ads.putDouble(StringDecoder.decode(-683127433328693L), threshold);
  }
}
