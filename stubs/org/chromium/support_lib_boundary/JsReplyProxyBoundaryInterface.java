// Stand-in for the WebView support library boundary interface, which no reachable registry serves:
// the proxy that posts replies to a page.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
