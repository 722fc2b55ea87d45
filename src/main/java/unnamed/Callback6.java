package unnamed;

import android.view.View;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 2 splits text at each char its Base matches. The other kinds only carry owner for the
 * holder that made them (4 a payload, 5 a response holder, 10 a session tracker); any kind can
 * describe a view's place on screen.
 */
public final class Callback6 implements SplitterStrategy {
    public final int kind;
    public final Object owner;

    public Callback6(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Iterator split(SettingsHolder2 splitter, final CharSequence sequence) {
        final Base separator = (Base) this.owner;
        return new SplitIterator(sequence) {
            @Override
            public int nextBoundary(int start) {
                return separator.indexIn(sequence, start);
            }

            @Override
            public int mapIndex(int separatorStart) {
                return separatorStart + 1;
            }
        };
    }

    /** The view's bounds on screen, in pixels. */
    public final JSONObject describe(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        JSONObject json = new JSONObject();
        try {
            json.put("x", location[0]);
            json.put("y", location[1]);
            json.put("width", view.getWidth());
            json.put("height", view.getHeight());
        } catch (JSONException e) {
            Logger2.logWarn(e.getMessage());
        }
        return json;
    }
}
