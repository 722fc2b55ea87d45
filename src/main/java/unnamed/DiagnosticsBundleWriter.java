/*
 * Fills a target object with diagnostics in one of three ways chosen by kind, using three untyped
 * slots whose meaning depends on kind. Kind 0 acts only when DiagnosticsFlag is on. It adds a
 * nested bundle with the top running activity's class name, two AppStats counters in a sub-bundle,
 * and any parcelable items. Kind 1 copies two strings and a bundle straight into the target
 * bundle. Any other kind treats the target as a JSONObject and writes either named-flag or
 * experiment fields into a child object.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DiagnosticsBundleWriter implements BundleWriter3 {
    /**
     * Chooses the apply branch. The types in first, second, third and target must match that
     * branch, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DiagnosticsBundleWriter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void apply(Object target) {
        switch (kind) {
            case 0:
                Bundle bundle = (Bundle) target;
                // With the flag off, kind 0 leaves the bundle untouched.
                if ((Boolean) DiagnosticsFlag.flag.get()) {
                    Bundle bundle2 = new Bundle();
                    AppGlobals.instance.browserUtils.getClass();
                    Context context = (Context) first;
                    // Stays null unless every lookup below succeeds, and in that case is still
                    // written as a null string value.
                    String topActivity = null;
                    try {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(CommonUtils.decode(-672686367832117L));
                        if (activityManager != null) {
                            // Asks for at most one task, taking the first entry as the one in
                            // front.
                            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                            if (runningTasks != null && !runningTasks.isEmpty()) {
                                ActivityManager.RunningTaskInfo info = runningTasks.get(0);
                                if (info != null && info.topActivity != null) {
                                    topActivity = info.topActivity.getClassName();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // the top activity is optional and stays unset on failure
                    }
                    bundle2.putString(CommonUtils.decode(-672725022537781L), topActivity);
                    Bundle bundle3 = new Bundle();
                    AppStats stats = (AppStats) second;
                    bundle3.putInt(CommonUtils.decode(-672763677243445L), stats.firstCount);
                    bundle3.putInt(CommonUtils.decode(-672789447047221L), stats.secondCount);
                    // The two counters sit in their own sub-bundle inside the diagnostics bundle.
                    bundle2.putBundle(CommonUtils.decode(-672819511818293L), bundle3);
                    ArrayList items = (ArrayList) third;
                    // An empty item list is left out rather than written as an empty array.
                    if (!items.isEmpty()) {
                        bundle2.putParcelableArray(CommonUtils.decode(-672840986654773L), (Parcelable[]) items.toArray(new Parcelable[items.size()]));
                    }
                    // The diagnostics bundle is attached to the target only after all of its
                    // fields are set.
                    bundle.putBundle(CommonUtils.decode(-672875346393141L), bundle2);
                    return;
                }
                return;
            // No null checks here: null strings or a null bundle are stored as null values.
            case 1:
                ((Bundle)target).putString(CommonUtils.decode(-681911957583925L), (String) first);
                ((Bundle)target).putString(CommonUtils.decode(-682526137907253L), (String) second);
                ((Bundle)target).putBundle(CommonUtils.decode(-682573382547509L), (Bundle) third);
                return;
            default:
                // Default branch: first is a NamedFlag, second an experiment id, and third a
                // RequestBuilder4 whose token and timestamp are added only when isValid passes.
                RequestBuilder4 onSuccessCallback = (RequestBuilder4) third;
                JSONObject json = (JSONObject) target;
                try {
                    // A JSONException from childObject is caught by the outer handler, so nothing
                    // is written.
                    JSONObject user = CommonUtils.childObject(CommonUtils.decode(-1002977942829109L), json);
                    NamedFlag named = (NamedFlag) first;
                    String experimentId = (String) second;
                    try {
                        // A flag with a non-empty name takes precedence. The experiment id is used
                        // only when there is no such flag, so at most one of the two groups is
                        // written.
                        if (named != null && !TextUtils.isEmpty(named.name)) {
                            user.put(CommonUtils.decode(-1002995122698293L), named.name);
                            user.put(CommonUtils.decode(-1003016597534773L), named.enabled);
                            user.put(CommonUtils.decode(-1003596418119733L), CommonUtils.decode(-1003626482890805L));
                            if (onSuccessCallback.isValid()) {
                                user.put(CommonUtils.decode(-1003647957727285L), (String) onSuccessCallback.token);
                                // The timestamp is stored as epoch milliseconds.
                                user.put(CommonUtils.decode(-1003738152040501L), ((Instant) onSuccessCallback.timestamp).toEpochMilli());
                            }
                        } else if (experimentId != null){
                            user.put(CommonUtils.decode(-1003325835180085L), experimentId);
                            user.put(CommonUtils.decode(-1003347310016565L), CommonUtils.decode(-1003385964722229L));
                        }
                    }
                    catch (JSONException e) {
                        // Either failure only logs a verbose marker, and fields already put before
                        // the failure stay in the object.
                        String message = CommonUtils.decode(-1003411734526005L);
                        Logger2.logVerboseMarker();
                    }
                } catch (JSONException e) {
                    String message = CommonUtils.decode(-1003411734526005L);
                    Logger2.logVerboseMarker();
                }
        }
    }
}
