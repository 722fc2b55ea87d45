/*
 * Registers a view with its callback at most once. addWatcher rejects a null view, checks a fixed
 * string against a compiled pattern, and adds a new entry only if no existing entry holds the same
 * view instance.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class ListenerRegistry2 {
    public static final Pattern validNamePattern = Pattern.compile(StringDecoder.decode(-1037406400673845L));

    public final ArrayList entries = new ArrayList();

    public final void addWatcher(View view, ViewEventCallback processObserver) {
        if (view == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-1035787198003253L));
        }
        // Both the pattern and the tested string are constants, so this check gives the same
        // outcome on every call.
        if (!validNamePattern.matcher(StringDecoder.decode(-1037475120150581L)).matches()) {
            throw new IllegalArgumentException(StringDecoder.decode(-1037569609431093L));
        }

        Iterator iterator = entries.iterator();
        ViewInfo overlayData = null;

        while (iterator.hasNext()) {
            ViewInfo data = (ViewInfo)iterator.next();
            // Views are matched by identity, so a distinct but equal view gets its own entry, and
            // a repeat call with the same view keeps the first callback.
            if (data.viewHolder.get() == view) {
                overlayData = data;
                break;
            }
        }

        if (overlayData == null) {
            StringDecoder.decode(-1037522364790837L);
            entries.add(new ViewInfo(view, processObserver));
        }
    }
}
