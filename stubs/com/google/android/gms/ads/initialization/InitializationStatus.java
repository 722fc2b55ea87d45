// Stand-in for the ads SDK interface, which no reachable registry serves: the state of every
// mediation adapter after initialization, by adapter name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map getAdapterStatusMap();
}
