// Stand-in for the Unity Ads SDK interface, which no reachable registry serves: it hears a
// generated token.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
