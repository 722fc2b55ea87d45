// Stand-in for the Unity Ads SDK class, which no reachable registry serves: the bidding signals of
// the ad formats.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
