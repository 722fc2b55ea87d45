// Stand-in for the WebView support library boundary interface, which no reachable registry serves:
// a safe browsing response.
package org.chromium.support_lib_boundary;

public interface SafeBrowsingResponseBoundaryInterface {
}
