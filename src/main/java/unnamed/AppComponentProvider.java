package unnamed;

import android.os.Bundle;

/** Builds the components of one ad load and starts it; the future gives the loaded ad. */
public abstract class AppComponentProvider {
    public abstract LabeledFuture provide(RequestConfig3 config, Bundle adStringBundle, AdConfig2 adConfig, AdRequest request);
}
