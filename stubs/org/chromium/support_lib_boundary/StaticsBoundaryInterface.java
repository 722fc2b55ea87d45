// Stand-in for the WebView support library boundary interface, which no reachable registry serves:
// the library's static WebView settings.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
