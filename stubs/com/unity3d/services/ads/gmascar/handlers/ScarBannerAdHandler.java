// Stand-in for the Unity Ads SDK class, which no reachable registry serves: it relays the events
// of a banner loaded through the ad network to the Unity Ads SDK.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
