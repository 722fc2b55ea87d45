// Stand-in for the Unity Ads SDK class, which no reachable registry serves: a banner size, which
// the project's code only passes on.
package com.unity3d.services.banners;

public class UnityBannerSize {
}
