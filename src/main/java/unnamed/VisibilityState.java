/*
 * A process-wide singleton holding focus and visibility flags. updateVisibility treats a view as
 * active when it is either focused or visible. When that combined state differs from the stored
 * flags, it sends an active or inactive state string to the WebView of every registered web ad
 * session by calling JavaScript.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class VisibilityState {
    public static final VisibilityState INSTANCE;
    public WeakReference webViewRef;
    public boolean isFocused;
    public boolean isVisible;

    static {
        VisibilityState state = new VisibilityState();
        state.isFocused = false;
        state.isVisible = false;
        INSTANCE = state;
    }

    public final void updateVisibility(boolean focused, boolean visible) {
        // Only the combined state is compared. For example, going from both false to focused but
        // not visible counts as a change, while going from focused to visible does not.
        if ((!visible && !focused ? 0 : 1) != (!isVisible && !isFocused ? 0 : 1)) {
            // The loop walks a read-only view of the registry's sessions.
            Iterator iterator =
                    Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions).iterator();

            while (iterator.hasNext()) {
                WebAdSession session = (WebAdSession) iterator.next();
                WebViewController controller = session.tracker;
                int active = !visible && !focused ? 0 : 1;

                // Sessions whose WebView has already been garbage-collected are passed over
                // without a call.
                if (controller.webViewRef.get() != null) {
                    String state;
                    if (1 != active) {
                        state = StringDecoder.decode(-1034296844351541L);
                    } else {
                        state = StringDecoder.decode(-1034335499057205L);
                    }

                    WebView view = controller.getWebView();
                    Object[] args = {state};
                    // The state string is the single argument to the decoded JavaScript function
                    // on that session's WebView.
                    ApkSignatureVerifier.callJavaScript(view, StringDecoder.decode(-1036384198457397L), args);
                }
            }
        }
    }
}
