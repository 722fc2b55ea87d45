// Stand-in for the Unity Ads SDK class, which no reachable registry serves: it keeps the latest
// native token in memory.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    private static volatile String nativeToken;

    public static void a(String token) {
        nativeToken = token;
    }
}
