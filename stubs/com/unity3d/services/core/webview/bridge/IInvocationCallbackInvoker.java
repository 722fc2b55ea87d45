// Stand-in for the Unity Ads SDK interface, which no reachable registry serves: it answers a web
// bridge invocation.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
