// Stand-in for the Unity Ads SDK enum, which no reachable registry serves: the banner error codes.
package com.unity3d.services.banners;

public enum BannerErrorCode {
    UNKNOWN, NATIVE_ERROR, WEBVIEW_ERROR, NO_FILL
}
