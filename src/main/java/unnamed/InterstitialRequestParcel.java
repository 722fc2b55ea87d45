package unnamed;

import java.util.List;
import java.util.Set;

/** A native ad request for a mediation adapter: the request, with the native options and the template ids. */
public final class InterstitialRequestParcel extends MediationRequest {
    public final ConfigParcel nativeOptions;
    public final List templateIds;

    public InterstitialRequestParcel(Set keywords, boolean isTesting, int flags, ConfigParcel nativeOptions, List templateIds, boolean debugMode) {
        super(keywords, isTesting, flags, debugMode);
        this.nativeOptions = nativeOptions;
        this.templateIds = templateIds;
    }
}
