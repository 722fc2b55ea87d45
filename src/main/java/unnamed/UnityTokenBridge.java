/*
 * Forwards two library callbacks to static library handlers: each invocation goes to the
 * shared-instances holder, and a token reported ready is stored in the library's in-memory token
 * storage.
 */
package unnamed;

import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

public final class UnityTokenBridge implements INativeTokenGeneratorListener, IInvocationCallbackInvoker {
    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }
}
