// Stand-in for the Unity Ads SDK class, which no reachable registry serves: one call from the SDK's
// web app over the web bridge.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
