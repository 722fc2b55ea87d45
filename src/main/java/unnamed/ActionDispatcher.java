/*
 * Routes one ad action request, which arrives as a parameter map, to the behavior for that action.
 * handle looks up the action name in the static codes table and branches on the result. The
 * orientation change and the touch-handler stop run without conditions, while every other action
 * first needs gate.isEnabled(). The remaining actions call the overlay bridge, open a confirmation
 * dialog whose buttons pass the request to listener objects, or log. Failures on the dialog paths
 * are reported back through the request object instead of being thrown.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import icu.nullptr.nativetest.R;

import java.util.Collections;
import java.util.Map;

public final class ActionDispatcher implements Dispatchable {
    public final OverlayPopupAd bridge;
    public final BoundaryListenerAdapter host;
    public final EventReporter gate;

    // Maps each action name to its numeric code (1..7)
    public static final Map codes;

    static {
        String[] actions = {StringDecoder.decode(-322083892492341L), StringDecoder.decode(-322113957263413L),
                StringDecoder.decode(-322156906936373L), StringDecoder.decode(-321662985697333L),
                StringDecoder.decode(-321748885043253L), StringDecoder.decode(-321856259225653L),
                StringDecoder.decode(-320271416293429L)};
        Integer[] values = {1, 2, 3, 4, 5, 6, 7};
        Map map = new CompactMap(7);
        // Entries are paired by index, so both arrays must stay in matching order, and the loop
        // bound of 7 assumes exactly seven of each.
        for (int index = 0; index < 7; index++) {
            map.put(actions[index], values[index]);
        }
        // Wrapping the map as unmodifiable keeps the shared table fixed after class
        // initialization; any put on it throws UnsupportedOperationException.
        codes = Collections.unmodifiableMap(map);
    }

    public ActionDispatcher(EventReporter gate, OverlayPopupAd bridge, BoundaryListenerAdapter host) {
        this.gate = gate;
        this.bridge = bridge;
        this.host = host;
    }

    @Override
    public final void handle(Object ctx, Map params) {
        String actionKey = StringDecoder.decode(-320301481064501L);
        AdWebViewInterface web = (AdWebViewInterface) ctx;

        // The action must be one of the seven names in codes, because the Integer looked up for it
        // is unboxed straight into an int.
        String action = (String) params.get(actionKey);
        int code = (Integer) codes.get(action);
        // These defaults are read only by the orientation branch for code 5, because every other
        // code returns before reaching it.
        int orientation = 6;
        boolean allowChange = true;
        // Code 5 skips every check below, including the gate, and continues to the orientation
        // handling after this block.
        if (code != 5) {
            // Code 7 stops the touch handler ahead of the gate check, so it works even while the
            // gate is disabled; host.adapterOrProvider must be an AdServiceHub or the cast throws.
            if (code == 7) {
                ((AdServiceHub) host.adapterOrProvider).touchHandler.stop();
                return;
            }
            // Every code other than 5 and 7 is refused while the gate is off: report receives null
            // and nothing else runs.
            if (!gate.isEnabled()) {
                gate.report(null);
                return;
            }
            // Code 1 hands the whole parameter map to the overlay to show.
            if (code == 1) {
                bridge.show(params);
                return;
            }
            // Code 3 confirms a URL action with a dialog, and each failure path calls
            // request.reportFailure with its own message and stops.
            if (code == 3) {
                PermissionRequest request = new PermissionRequest(web, params);
                Activity activity = request.activity;
                if (activity == null) {
                    request.reportFailure(StringDecoder.decode(-362551074355253L));
                } else {
                    AppGlobals globals = AppGlobals.INSTANCE;
                    DialogHelper dialogHelper = globals.dialogHelper;
                    StringDecoder.decode(-290356969076789L);
                    // The dialog path needs the ContextCheck result to be true and
                    // checkCallingOrSelfPermission to return 0
                    // (PackageManager.PERMISSION_GRANTED); if either fails, control falls to the
                    // generic failure after this block.
                    if ((Boolean) SafeCalls.call(activity, new ContextCheck(0))) {
                        ContextHandle handle = ContextAccess.of(activity);
                        String permission = StringDecoder.decode(-291357696456757L);
                        if (handle.context.checkCallingOrSelfPermission(permission) == 0) {
                            String urlKey = StringDecoder.decode(-360669878679605L);
                            String url = (String) request.params.get(urlKey);
                            // A missing or empty url value fails before any URL validation runs.
                            if (TextUtils.isEmpty(url)) {
                                request.reportFailure(StringDecoder.decode(-360691353516085L));
                                return;
                            }
                            if (URLUtil.isValidUrl(url)) {
                                String lastPathSegment = Uri.parse(url).getLastPathSegment();
                                // The last path segment must be non-empty and must match a fixed
                                // pattern; String.valueOf turns a null segment into the text
                                // "null" in the failure message.
                                if (TextUtils.isEmpty(lastPathSegment)
                                        || !lastPathSegment.matches(StringDecoder.decode(-361477332531253L))) {
                                    String segment = String.valueOf(lastPathSegment);
                                    request.reportFailure(StringDecoder.decode(-360807317633077L).concat(segment));
                                    return;
                                }
                                // Each label uses the string resource when Resources is available
                                // and a built-in fallback when it is not. The positive button
                                // receives the request, the url and the segment; the negative
                                // button receives the request and 3.
                                Resources resources = globals.services.getResources();
                                AlertDialog.Builder builder = DialogHelper.createBuilder(activity);
                                builder.setTitle(resources != null ? resources.getString(R.string.s1)
                                        : StringDecoder.decode(-361352778479669L));
                                builder.setMessage(resources != null ? resources.getString(R.string.s2)
                                        : StringDecoder.decode(-361713555732533L));
                                builder.setPositiveButton(resources != null ? resources.getString(R.string.s3)
                                        : StringDecoder.decode(-361683490961461L),
                                        new ClickHandler2(request, url, lastPathSegment));
                                builder.setNegativeButton(resources != null ? resources.getString(R.string.s4)
                                        : StringDecoder.decode(-361649131223093L), new ClickAction(request, 3));
                                builder.create().show();
                                return;
                            }
                            // Reached when the url is non-empty but fails URLUtil.isValidUrl; the
                            // raw url is appended to the failure message.
                            String invalidUrl = String.valueOf(url);
                            request.reportFailure(StringDecoder.decode(-361400023119925L).concat(invalidUrl));
                            return;
                        }
                    }
                    request.reportFailure(StringDecoder.decode(-361047835801653L));
                }
                return;
            }
            // Code 4 is offered only if some activity resolves an intent with a fixed action and
            // MIME type; an empty query result fails before any dialog is built.
            if (code == 4) {
                AdParams request = new AdParams(web, params);
                Context context = request.context;
                if (context == null) {
                    request.reportFailure(StringDecoder.decode(-366291990870069L));
                } else {
                    AppGlobals globals = AppGlobals.INSTANCE;
                    DialogHelper dialogHelper = globals.dialogHelper;
                    StringDecoder.decode(-290356969076789L);
                    Intent intent = new Intent(StringDecoder.decode(-291108588353589L))
                            .setType(StringDecoder.decode(-291233142405173L));
                    NullChecks.checkNotNull(intent, StringDecoder.decode(-290460048291893L));
                    if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        request.reportFailure(StringDecoder.decode(-366992070539317L));
                    } else {
                        AlertDialog.Builder builder = DialogHelper.createBuilder(context);
                        Resources resources = globals.services.getResources();
                        builder.setTitle(resources != null ? resources.getString(R.string.s5)
                                : StringDecoder.decode(-366858926553141L));
                        builder.setMessage(resources != null ? resources.getString(R.string.s6)
                                : StringDecoder.decode(-366700012763189L));
                        // Both buttons use ChoiceListener, and the second argument tells them
                        // apart: 0 for the positive button and 1 for the negative one.
                        builder.setPositiveButton(resources != null ? resources.getString(R.string.s3)
                                : StringDecoder.decode(-367219703806005L), new ChoiceListener(request, 0));
                        builder.setNegativeButton(resources != null ? resources.getString(R.string.s4)
                                : StringDecoder.decode(-367185344067637L), new ChoiceListener(request, 1));
                        builder.create().show();
                    }
                }
                return;
            }
            // Code 6 dismisses the overlay, passing true.
            if (code == 6) {
                bridge.dismiss(true);
                return;
            }
            // Only code 2 reaches this line, because codes 1, 3, 4, 6 and 7 have all returned and
            // code 5 never enters this block; code 2 is only logged.
            Logger2.logInfo(StringDecoder.decode(-320189811914805L));
            return;
        }

        // This is the orientation handling for code 5. allowChange stays true unless the flag key
        // is present; if it is, Boolean.parseBoolean gives false for any value other than a
        // case-insensitive "true", null included.
        String orientationValue = (String) params.get(StringDecoder.decode(-320310070999093L));
        if (params.containsKey(StringDecoder.decode(-320383085443125L))) {
            allowChange = Boolean.parseBoolean((String) params.get(StringDecoder.decode(-320481869690933L)));
        }
        // The null check on the web target comes after params are read, so a missing target ends
        // with only a warning.
        if (web == null) {
            Logger2.logWarning(StringDecoder.decode(-320030898124853L));
            return;
        }
        // orientationValue is compared case-insensitively with two fixed values. The first gives 7
        // and the second keeps the default 6. Anything else, null included, gives -1 when
        // allowChange is true and 14 when it is false.
        if (StringDecoder.decode(-320108207536181L).equalsIgnoreCase(orientationValue)) {
            orientation = 7;
        } else if (!StringDecoder.decode(-320146862241845L).equalsIgnoreCase(orientationValue)) {
            orientation = allowChange ? -1 : 14;
        }
        web.setRequestedOrientation(orientation);
    }
}
