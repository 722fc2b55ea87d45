package unnamed;

import java.util.Set;

/** What a mediation adapter learns of an ad request: keywords, test mode, flags and debug mode. */
public class MediationRequest {
    public final Set keywords;
    public final boolean isTesting;
    public final int flags;
    public final boolean debugMode;

    public MediationRequest(Set keywords, boolean isTesting, int flags, boolean debugMode) {
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.flags = flags;
        this.debugMode = debugMode;
    }
}
