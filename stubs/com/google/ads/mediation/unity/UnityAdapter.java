// Stand-in for the Unity Ads mediation adapter class, which no reachable registry serves: it keeps
// the placement being loaded and the forwarder of its ad events.
package com.google.ads.mediation.unity;

import unnamed.AdEventForwarder3;

public class UnityAdapter {
    public String placementId;
    public AdEventForwarder3 eventAdapter;
    public Object mediationInterstitialListener;
}
