package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

/**
 * What a signal request is built from: the client, the app and its package, the extra ids, the
 * session, the future of the query info, and the checks that allow extra signals.
 */
public final class SignalRequestFactory {
    public final AdRequest2 clientInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final ArrayList extraIds;
    public final PackageInfo packageInfo;
    public final String sessionId;
    public final ValueFuture queryFuture;
    public final ValueSupplier3 signalChecker;
    public final ActiveFlag featureGate;

    public SignalRequestFactory(AdRequest2 clientInfo, ApplicationInfo applicationInfo, String packageName, ArrayList extraIds,
            PackageInfo packageInfo, String sessionId, ValueFuture queryFuture, ValueSupplier3 signalChecker, ActiveFlag featureGate) {
        this.clientInfo = clientInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.extraIds = extraIds;
        this.packageInfo = packageInfo;
        this.sessionId = sessionId;
        this.queryFuture = queryFuture;
        this.signalChecker = signalChecker;
        this.featureGate = featureGate;
    }
}
