/*
 * Keeps a mutable reference to a JavaScript reply proxy boundary interface.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyHolder extends ReplyProxyBase {

	public JsReplyProxyBoundaryInterface proxy;
}
