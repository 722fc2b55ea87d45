package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers for opening a URI with an app: the view intent for it, the activity that handles
 * it, and the intent pinned to that activity. Also keeps the set of registered message classes.
 */
public class IntentResolver {

    private static final Set registered = Collections.synchronizedSet(new HashSet());

    /** A new-task view intent for uri, or null for a null uri. */
    public static Intent intentForUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Fills candidates with every activity that can take intent and returns the default one, or
     * null when there is no default among them (or intent is null).
     */
    public static ResolveInfo resolveActivity(Intent intent, List candidates, Context context) {
        if (intent == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return null;
        }
        List<ResolveInfo> matches = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        ResolveInfo best = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (matches != null && best != null) {
            candidates.addAll(matches);
            for (ResolveInfo match : matches) {
                if (best.activityInfo.name.equals(match.activityInfo.name)) {
                    return best;
                }
            }
        }
        return null;
    }

    /** A copy of intent sent straight to info's activity. */
    public static Intent withComponent(Intent intent, ResolveInfo info) {
        Intent pinned = new Intent(intent);
        pinned.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return pinned;
    }

    public static void registerClass(Class cls) {
        registered.add(cls);
    }

    /** Hook run when a coroutine suspends; nothing is recorded. */
    public static void recordResume(Object continuation) {
    }

    /** The request-line form of url: its encoded path, then '?' and the query when it has one. */
    public static String requestLine(ParsedUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        return query == null ? path : path + '?' + query;
    }
}
