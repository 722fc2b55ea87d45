// Stand-in for the Unity Ads SDK class, which no reachable registry serves: the bridge's shared
// callback invoker. No SDK web app runs, so there is no caller to answer and an invocation ends
// here.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
