package unnamed;

import android.webkit.WebView;

// Runs a script in the web view and hands the result to the callback.
public final class JsEvaluator implements Runnable {
  public final TextLog textLog;
  public final WebView webView;
  public final JsResultCallback callback;
  public final boolean enabled;
  public final JsEvaluatorParent parent;

  public JsEvaluator(JsEvaluatorParent parent, TextLog textLog, WebView webView, boolean enabled) {
    this.textLog = textLog;
    this.webView = webView;
    this.enabled = enabled;
    this.parent = parent;
    this.callback = new JsResultCallback(this);
  }

  /**
   * When JavaScript is disabled the callback is never called. Otherwise it always gets either the
   * script result or the fixed fallback. Android requires evaluateJavascript on the UI thread.
   */
  @Override
  public final void run() {
    JsResultCallback callback = this.callback;
    WebView webView = this.webView;
    if (!webView.getSettings().getJavaScriptEnabled()) {
      return;
    }
    try {
      webView.evaluateJavascript(StringDecoder.decode(-309035781847093L), callback);
    } catch (Throwable t) {
      // Reports a fixed value when the script cannot be run.
      callback.onReceiveValue(StringDecoder.decode(-309834645764149L));
    }
  }
}
