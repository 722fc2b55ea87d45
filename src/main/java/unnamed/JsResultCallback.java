package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the text a script read out of a web view and adds it to the evaluator's text log at the
 * web view's place on screen. A JSON reply gives its "text" entry; any other reply is the text.
 */
public final class JsResultCallback implements ValueCallback<String> {
    public final JsEvaluator evaluator;

    public JsResultCallback(JsEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public void onReceiveValue(String value) {
        JsEvaluator evaluator = this.evaluator;
        String text = value;
        try {
            text = new JSONObject(value).optString("text");
        } catch (JSONException | NullPointerException e) {
            // not JSON: the reply is the text itself
        }
        if (text == null || text.isEmpty()) {
            return;
        }
        WebView view = evaluator.webView;
        float left = view.getX();
        float top = view.getY();
        evaluator.textLog.addText(text, evaluator.enabled, left, top, left + view.getWidth(), top + view.getHeight());
    }
}
