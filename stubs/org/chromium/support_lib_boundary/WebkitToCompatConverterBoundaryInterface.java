// Stand-in for the WebView support library boundary interface, which no reachable registry serves:
// it turns the library's objects into the framework's.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    Object convertWebMessagePort(InvocationHandler port);
}
