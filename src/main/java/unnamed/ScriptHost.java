package unnamed;

import android.webkit.WebView;

/**
 * Runs a script function with arguments in a web view.
 */
public interface ScriptHost {
    void loadScript(WebView view, String function, Object... args);
}
