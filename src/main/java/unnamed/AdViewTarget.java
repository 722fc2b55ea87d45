package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Where the texts of an ad's views are collected: the limits each new TextLog is made with, the
 * tag of views to skip, and the queue of logs gathered so far.
 */
public final class AdViewTarget {
    public int maxWords;
    public int maxLength;
    public int minWords;
    public int minLength;
    public int maxDepth;
    public int sampleWindow;
    public int scoreThreshold;
    public boolean collectHidden;
    public String contentTag;
    public Key2 textLogs;

    /**
     * Adds the text of each text view under view to log, with whether it is shown and where; edit
     * fields are not read. Hidden views are skipped unless collectHidden is set.
     */
    public final ViewResult scanView(View view, TextLog log) {
        if (view == null || (!collectHidden && !view.isShown())) {
            return new ViewResult(0, 0);
        }
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                return new ViewResult(0, 0);
            }
            Rect bounds = new Rect();
            boolean visible = view.getGlobalVisibleRect(bounds);
            log.addText(text.toString(), visible, bounds.left, bounds.top, bounds.right, bounds.bottom);
            return new ViewResult(1, 0);
        }
        if (view instanceof WebView) {
            return new ViewResult(0, 1);
        }
        int texts = 0;
        int webViews = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewResult child = scanView(group.getChildAt(i), log);
                texts += child.first;
                webViews += child.second;
            }
        }
        return new ViewResult(texts, webViews);
    }
}
