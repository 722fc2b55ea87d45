// Stand-in for the WebView support library boundary interface, which no reachable registry serves:
// a web resource error.
package org.chromium.support_lib_boundary;

public interface WebResourceErrorBoundaryInterface {
}
