// Stand-in for the WebView support library boundary interface, which no reachable registry serves:
// an object that keeps one peer object on the library side.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
