// Stand-in for the WebView support library boundary interface, which no reachable registry serves:
// the library's side of one WebView.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
