/*
 * Interprets one command from a web view, passed as a params map, and applies it to the ad's web
 * view, its overlay video view or its video player bridge. handle reads the command name and drops
 * it when a requested orientation disagrees with the overlay's current one. It then checks
 * branches in order: three that need only the web view, create and resize that build or move the
 * overlay, two that act on the player bridge, and the rest, which need an existing overlay.
 * getDimensionParam turns dip strings into pixels, and applyLayoutParams copies raw layout numbers
 * to the overlay's listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DomCommandHandler implements Dispatchable {
    /**
     * Starts false and is set true by the first scale command, so destroyAd runs at most once per
     * handler instance.
     */
    public boolean initialized;

    /**
     * Reads a string param, parses it as an int and converts it with JsonUtils.dipToPixels. A
     * missing key returns defaultValue unchanged, and a non-numeric one logs a warning and also
     * returns it. For example, a default of -1 with the key absent yields -1, which the width and
     * height code in handle checks for.
     */
    public static int getDimensionParam(Context context, Map map, String param, int defaultValue) {
        String paramValue = (String) map.get(param);
        if (paramValue != null) {
            try {
                JsonUtils jsonUtils = AdsGlobals.settings.jsonUtils;
                defaultValue = JsonUtils.dipToPixels(Integer.parseInt(paramValue), context);
            } catch (NumberFormatException ex) {
                StringBuilder sb = new StringBuilder();
                StringHelpers.appendString(-711379728201781L, sb, param);
                Logger2.logWarn(sb.append(StringDecoder.decode(-710902986831925L)).append(paramValue).toString());
            }
        }
        // The verbose trace is built only when verbose logging is on, so the common path skips the
        // string work.
        if (Logger2.isVerboseEnabled()) {
            StringBuilder sb2 = new StringBuilder();
            StringHelpers.appendString(-711203634542645L, sb2, param);
            StringHelpers.appendString(-711280943953973L, sb2, paramValue);
            StringHelpers.appendInt(-711341073496117L, sb2, defaultValue);
            Logger2.logVerbose(sb2.append(StringDecoder.decode(-711371138267189L)).toString());
        }
        return defaultValue;
    }

    /**
     * Copies five values to the view's listener through setX, setY, setWidth, setHeight and
     * setGravity, as raw integers with no dip conversion, unlike getDimensionParam. All five parse
     * inside one try, so the first bad value stops the rest. If the first value parses and the
     * second is "oops", setX has already run, the second parse throws, and setWidth, setHeight and
     * setGravity are skipped.
     */
    public static void applyLayoutParams(VideoOverlayView videoView, Map params) {
        String xParam = (String) params.get(StringDecoder.decode(-704512075495477L));
        String yParam = (String) params.get(StringDecoder.decode(-720506533705781L));
        String widthParam = (String) params.get(StringDecoder.decode(-720558073313333L));
        String heightParam = (String) params.get(StringDecoder.decode(-720643972659253L));
        String gravityParam = (String) params.get(StringDecoder.decode(-720235950766133L));
        try {
            if (xParam != null) {
                int x = Integer.parseInt(xParam);
                // A null listener skips the setter, but the value has already been parsed, so a
                // bad number still ends the sequence.
                HostCallbacks outputManager = videoView.listener;
                if (outputManager != null) {
                    outputManager.setX(x);
                }
            }
            if (yParam != null) {
                int y = Integer.parseInt(yParam);
                HostCallbacks outputManager2 = videoView.listener;
                if (outputManager2 != null) {
                    outputManager2.setY(y);
                }
            }
            if (widthParam != null) {
                int width = Integer.parseInt(widthParam);
                HostCallbacks outputManager3 = videoView.listener;
                if (outputManager3 != null) {
                    outputManager3.setWidth(width);
                }
            }
            if (heightParam != null) {
                int height = Integer.parseInt(heightParam);
                HostCallbacks outputManager4 = videoView.listener;
                if (outputManager4 != null) {
                    outputManager4.setHeight(height);
                }
            }
            if (gravityParam != null) {
                int gravity = Integer.parseInt(gravityParam);
                HostCallbacks outputManager5 = videoView.listener;
                if (outputManager5 != null) {
                    outputManager5.setGravity(gravity);
                }
            }
        } catch (NumberFormatException ex) {
            // The warning formats only the first two raw values, whichever value actually failed.
            Logger2.logWarn(String.format(StringDecoder.decode(-720339029981237L), xParam, yParam));
        }
    }

    /**
     * Casts target to AdWebViewInterface, so another type throws ClassCastException before any
     * work. A map without the command entry only logs a warning.
     */
    @Override
    public final void handle(Object target, Map params) {
        String commandType = StringDecoder.decode(-710984591210549L);
        AdWebViewInterface adWebViewInterface = (AdWebViewInterface) target;
        String command = (String) params.get(commandType);
        if (command == null) {
            Logger2.logWarn(StringDecoder.decode(-711014655981621L));
            return;
        }
        // Assigned only in the branch that stores the overlay's url and url list; every other
        // command leaves it null.
        Integer orientation = null;
        // A non-numeric value here is logged and ignored, like the later orientation parse.
        Integer requestedOrientation = null;
        if (params.containsKey(StringDecoder.decode(-709502827493429L))) {
            try {
                requestedOrientation = Integer.parseInt((String) params.get(StringDecoder.decode(-709541482199093L)));
            } catch (NumberFormatException e0) {
                StringHelpers.logConcat(String.valueOf((String) params.get(StringDecoder.decode(-709541482199093L))), -704529255364661L);
            }
        }
        VideoOverlayView currentView;
        HostCallbacks currentListener;
        Integer currentOrientation;
        // currentOrientation is read from the overlay listener only when ad metadata, its source
        // view and that view's listener all exist. Any missing link leaves it null, which disables
        // the check below.
        if (adWebViewInterface.getAdMetadata() != null && (currentView = (VideoOverlayView) adWebViewInterface.getAdMetadata().source) != null && (currentListener = currentView.listener) != null) {
            currentOrientation = currentListener.getOrientation();
        } else {
            currentOrientation = null;
        }
        // Skips the command when both orientations are known and differ, except for one command
        // exempt by name. Example: requested 1 with current 2 logs an info line and returns, while
        // requested 1 with no overlay yet proceeds.
        if (requestedOrientation != null && currentOrientation != null && !requestedOrientation.equals(currentOrientation) && !command.equals(StringDecoder.decode(-709580136904757L))) {
            Logger2.logInfo(String.format(Locale.US, StringDecoder.decode(-705250809870389L), requestedOrientation, currentOrientation));
            return;
        }
        // Debug logging at level 3 serialises a copy of the params. Removing one key from the
        // JSONObject copy leaves the caller's map intact.
        if (Logger2.isLoggable(3)) {
            JSONObject paramsJson = new JSONObject(params);
            paramsJson.remove(StringDecoder.decode(-709601611741237L));
            String paramsStr = paramsJson.toString();
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-709696101021749L, sb, command);
            Logger2.logDebug(sb.append(StringDecoder.decode(-709202179782709L)).append(paramsStr).toString());
        }
        // This branch and the next two come before the ad metadata check, so they work even when
        // getAdMetadata() returns null. An empty or missing value only warns. Color.parseColor
        // throws IllegalArgumentException for text it cannot read, and that is logged here rather
        // than propagated.
        if (command.equals(StringDecoder.decode(-709210769717301L))) {
            String color = (String) params.get(StringDecoder.decode(-709258014357557L));
            if (TextUtils.isEmpty(color)) {
                Logger2.logWarn(StringDecoder.decode(-709283784161333L));
                return;
            }
            try {
                adWebViewInterface.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException ex) {
                Logger2.logWarn(StringDecoder.decode(-704993111832629L));
            }
            return;
        }
        if (command.equals(StringDecoder.decode(-710056878274613L))) {
            String adVisibility = (String) params.get(StringDecoder.decode(-710129892718645L));
            if (TextUtils.isEmpty(adVisibility)) {
                Logger2.logWarn(StringDecoder.decode(-710155662522421L));
                return;
            }
            try {
                adWebViewInterface.setAdVisibility(Color.parseColor(adVisibility));
            } catch (IllegalArgumentException ex2) {
                Logger2.logWarn(StringDecoder.decode(-705757616011317L));
            }
            return;
        }
        // Without the value, the web view gets an event with a fixed two-entry map. Otherwise the
        // value is split on a separator, and each piece maps, as a key, to ValueParser.parse of
        // its trimmed text. Keys keep their surrounding spaces, so pieces that differ only in
        // spaces become separate keys, while identical pieces collapse into one.
        if (command.equals(StringDecoder.decode(-709855014811701L))) {
            String adContentSlot = (String) params.get(StringDecoder.decode(-709910849386549L));
            if (adContentSlot == null) {
                Logger2.logWarn(StringDecoder.decode(-709953799059509L));
                HashMap eventParams4 = new HashMap();
                eventParams4.put(StringDecoder.decode(-708557934688309L), StringDecoder.decode(-708583704492085L));
                eventParams4.put(StringDecoder.decode(-708089783253045L), StringDecoder.decode(-708115553056821L));
                adWebViewInterface.notifyEvent(StringDecoder.decode(-708188567500853L), eventParams4);
                return;
            }
            HashMap adContentParams = new HashMap();
            String[] parts = adContentSlot.split(StringDecoder.decode(-708244402075701L));
            for (String str : parts) {
                adContentParams.put(str, ValueParser.parse(str.trim()));
            }
            HashMap errorEvent2 = new HashMap();
            errorEvent2.put(StringDecoder.decode(-708252992010293L), StringDecoder.decode(-708278761814069L));
            errorEvent2.put(StringDecoder.decode(-708334596388917L), adContentParams);
            adWebViewInterface.notifyEvent(StringDecoder.decode(-708927301875765L), errorEvent2);
            return;
        }
        // Every command below needs ad metadata; without it the command is logged and dropped.
        AdController adMetadata = adWebViewInterface.getAdMetadata();
        if (adMetadata == null) {
            Logger2.logWarn(StringDecoder.decode(-708983136450613L));
            return;
        }
        // Create and resize share the bounds computation. x and y default to 0 pixels, and the
        // maximum width and height default to -1 when absent or unparseable.
        boolean isCreateCommand = command.equals(StringDecoder.decode(-708652423968821L));
        boolean isResizeCommand = command.equals(StringDecoder.decode(-708669603838005L));
        if (isCreateCommand || isResizeCommand) {
            Context context = adWebViewInterface.getContext();
            int mraidWebViewX = getDimensionParam(context, params, StringDecoder.decode(-708708258543669L), 0);
            int mraidWebViewY = getDimensionParam(context, params, StringDecoder.decode(-708716848478261L), 0);
            int maxWidth = getDimensionParam(context, params, StringDecoder.decode(-708725438412853L), -1);
            int mraidWebViewWidth;
            // With the clamp flag set, a width of -1 takes the full measured width and any other
            // value is capped by it: maxWidth 300 against 500 measured gives 300. With the flag
            // clear, the cap is the space to the right of x, so maxWidth 300, measured 500 and x
            // 250 give 250.
            if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.sizeClampFlag)).booleanValue()) {
                if (maxWidth == -1) {
                    mraidWebViewWidth = adWebViewInterface.getMeasuredWidth2();
                } else {
                    mraidWebViewWidth = Math.min(maxWidth, adWebViewInterface.getMeasuredWidth2());
                }
            } else {
                if (Logger2.isVerboseEnabled()) {
                    int measuredWidth = adWebViewInterface.getMeasuredWidth2();
                    StringBuilder sb = new StringBuilder();
                    StringHelpers.appendInt(-707003156527157L, sb, maxWidth);
                    StringHelpers.appendInt(-707162070317109L, sb, measuredWidth);
                    StringHelpers.appendInt(-707870739920949L, sb, mraidWebViewX);
                    Logger2.logVerbose(sb.append(StringDecoder.decode(-707892214757429L)).toString());
                }
                mraidWebViewWidth = Math.min(maxWidth, adWebViewInterface.getMeasuredWidth2() - mraidWebViewX);
            }
            int maxHeight = getDimensionParam(context, params, StringDecoder.decode(-708734028347445L), -1);
            int mraidWebViewHeight;
            // Height follows the same two rules with y in place of x. maxHeight 400, measured 600
            // and y 300 give 300 when the flag is clear and 400 when it is set.
            if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.sizeClampFlag)).booleanValue()) {
                if (maxHeight == -1) {
                    mraidWebViewHeight = adWebViewInterface.getMeasuredHeight2();
                } else {
                    mraidWebViewHeight = Math.min(maxHeight, adWebViewInterface.getMeasuredHeight2());
                }
            } else {
                if (Logger2.isVerboseEnabled()) {
                    int measuredHeight = adWebViewInterface.getMeasuredHeight2();
                    StringBuilder sb = new StringBuilder();
                    StringHelpers.appendInt(-708841402529845L, sb, maxHeight);
                    StringHelpers.appendInt(-707359638812725L, sb, measuredHeight);
                    StringHelpers.appendInt(-707522847569973L, sb, mraidWebViewY);
                    Logger2.logVerbose(sb.append(StringDecoder.decode(-706994566592565L)).toString());
                }
                mraidWebViewHeight = Math.min(maxHeight, adWebViewInterface.getMeasuredHeight2() - mraidWebViewY);
            }
            int windowId = 0;
            // Integer.parseInt also throws NumberFormatException on null, so a missing key keeps
            // the default as well.
            try {
                windowId = Integer.parseInt((String) params.get(StringDecoder.decode(-708742618282037L)));
            } catch (NumberFormatException ignored) {
                // windowId stays 0
            }
            // Boolean.parseBoolean is true only for "true" in any letter case; null or any other
            // text gives false.
            boolean closeButtonVisible = Boolean.parseBoolean((String) params.get(StringDecoder.decode(-708772683053109L)));
            // Resize, or create when an overlay already exists, only moves the existing view after
            // the SharedHelpers.ensureMainThread call and then returns. Resize without an overlay
            // does nothing. Only a create with no overlay falls through to build one.
            if (!isCreateCommand || ((VideoOverlayView) adMetadata.source) != null) {
                SharedHelpers.ensureMainThread(StringDecoder.decode(-724530918062133L));
                VideoOverlayView existingView = (VideoOverlayView) adMetadata.source;
                if (existingView != null) {
                    existingView.setLayoutBounds(mraidWebViewX, mraidWebViewY, mraidWebViewWidth, mraidWebViewHeight);
                }
                return;
            }
            // The overlay's JsonConfig3 is built from the url param, which may be absent from the
            // map.
            String url = (String) params.get(StringDecoder.decode(-708815632726069L));
            JsonConfig3 jsonConfig3 = new JsonConfig3(url);
            if (((VideoOverlayView) adMetadata.source) == null) {
                AdContainerView adContainerView = (AdContainerView) adMetadata.target;
                EventStore webSettings = (EventStore) adContainerView.webView.settings.webSettings;
                String[] strArr = new String[1];
                strArr[0] = StringDecoder.decode(-724213090482229L);
                NumberUtils.record(webSettings, adContainerView.webView.resources, strArr);
                EventStore overlaySettings = (EventStore) adContainerView.webView.settings.webSettings;
                Context hostContext = (Context) adMetadata.context;
                VideoOverlayView newView = new VideoOverlayView(hostContext, adContainerView, windowId, closeButtonVisible, overlaySettings, jsonConfig3);
                // The new view is stored in source before it is added, so the setLayoutBounds call
                // below and later commands find it there.
                adMetadata.source = newView;
                // -1 for both dimensions is MATCH_PARENT. Index 0 places the overlay first among
                // the container's children, so it draws beneath the views already there.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                ((AdContainerView) adMetadata.queue).addView(newView, 0, layoutParams);
                ((VideoOverlayView) adMetadata.source).setLayoutBounds(mraidWebViewX, mraidWebViewY, mraidWebViewWidth, mraidWebViewHeight);
                adContainerView.webView.state.loaded = false;
            }
            // After creation, the optional layout values in the same map are also passed raw to
            // the listener through applyLayoutParams.
            VideoOverlayView createdView = (VideoOverlayView) adMetadata.source;
            if (createdView != null) {
                applyLayoutParams(createdView, params);
            }
            return;
        }
        // The two player commands act only when getAdConfig() returns a bridge. Without one, or
        // for any other command, control falls through to the overlay commands.
        VideoPlayerBridge nativeAdState = adWebViewInterface.getAdConfig();
        if (nativeAdState != null) {
            if (command.equals(StringDecoder.decode(-707900804692021L))) {
                String volume = (String) params.get(StringDecoder.decode(-707948049332277L));
                if (volume == null) {
                    Logger2.logWarn(StringDecoder.decode(-707999588939829L));
                    return;
                }
                try {
                    float parsedVolume = Float.parseFloat(volume);
                    // The write happens under the bridge's lock, the same lock the playback branch
                    // holds while it reads and updates state.
                    synchronized (nativeAdState.lock) {
                        nativeAdState.customVolume = parsedVolume;
                    }
                    return;
                } catch (NumberFormatException e) {
                    StringHelpers.logConcat(volume, -705448378366005L);
                    return;
                }
            } else if (command.equals(StringDecoder.decode(-707698941229109L))) {
                boolean hadSound;
                int prevState;
                // The previous state and sound flag are read, and the new state 3 is written, in
                // one locked step, so no other holder of the lock sees them change in between. The
                // update then runs on cpuExecutor, off the calling thread, with the sound flag
                // passed as both old and new.
                synchronized (nativeAdState.lock) {
                    hadSound = nativeAdState.soundEnabled;
                    prevState = nativeAdState.playbackState;
                    nativeAdState.playbackState = 3;
                }
                ExecutorHolder.cpuExecutor.execute(new PlaybackStateUpdater(nativeAdState, prevState, 3, hadSound, hadSound));
                return;
            }
        }
        // The remaining commands need the overlay created earlier; without it, the web view gets
        // an event with a one-entry map instead.
        VideoOverlayView videoView = (VideoOverlayView) adMetadata.source;
        if (videoView == null) {
            HashMap eventParams3 = new HashMap();
            eventParams3.put(StringDecoder.decode(-707720416065589L), StringDecoder.decode(-707746185869365L));
            adWebViewInterface.notifyEvent(StringDecoder.decode(-707806315411509L), eventParams3);
            return;
        }
        // Sends a single ACTION_DOWN (action 0) at dip-converted coordinates to the listener view,
        // then recycles the event, which must not be touched after recycle().
        if (command.equals(StringDecoder.decode(-706212882544693L))) {
            Context context = adWebViewInterface.getContext();
            int mraidWebViewX2 = getDimensionParam(context, params, StringDecoder.decode(-706238652348469L), 0);
            int mraidWebViewY = getDimensionParam(context, params, StringDecoder.decode(-706247242283061L), 0);
            long time = SystemClock.uptimeMillis();
            MotionEvent downEvent = MotionEvent.obtain(time, time, 0, mraidWebViewX2, mraidWebViewY, 0);
            View listenerView = videoView.listener;
            if (listenerView != null) {
                listenerView.dispatchTouchEvent(downEvent);
            }
            downEvent.recycle();
            return;
        } else if (command.equals(StringDecoder.decode(-706255832217653L))) {
            String seek = (String) params.get(StringDecoder.decode(-706307371825205L));
            if (seek == null) {
                Logger2.logWarn(StringDecoder.decode(-706328846661685L));
                return;
            }
            try {
                // The value is in seconds: "2.5" gives 2500 ms, and the int cast truncates, so
                // "0.0015" gives 1.
                int seekMillis = (int) (Float.parseFloat(seek) * 1000.0f);
                HostCallbacks outputManager = videoView.listener;
                if (outputManager != null) {
                    outputManager.seekTo(seekMillis);
                }
                return;
            } catch (NumberFormatException e2) {
                StringHelpers.logConcat(seek, -704086873733173L);
                return;
            }
        } else if (command.equals(StringDecoder.decode(-706002429147189L))) {
            // 4 is View.INVISIBLE, which keeps layout space. The next branch uses 8, View.GONE,
            // which gives the space up, and a later one uses 0, View.VISIBLE.
            videoView.setVisibility(4);
            return;
        } else if (command.equals(StringDecoder.decode(-706023903983669L))) {
            videoView.setVisibility(8);
            return;
        } else if (command.equals(StringDecoder.decode(-706053968754741L))) {
            // Loads the url and list stored by the branch that sets them, passing the
            // requestedOrientation parsed at the top, which may be null. With no url stored, the
            // view sends an event instead.
            HostCallbacks hostCallbacks = videoView.listener;
            if (hostCallbacks != null) {
                if (!TextUtils.isEmpty(videoView.url)) {
                    hostCallbacks.loadUrl(videoView.url, videoView.urls, requestedOrientation);
                    return;
                } else {
                    videoView.sendEvent(StringDecoder.decode(-725029134268469L));
                    return;
                }
            }
            return;
        } else if (command.equals(StringDecoder.decode(-706075443591221L))) {
            applyLayoutParams(videoView, params);
            return;
        } else if (command.equals(StringDecoder.decode(-706126983198773L))) {
            // "true" turns muting on and anything else turns it off. updateAudioFocus runs before
            // applyVolume so the applied level includes the change.
            if (Boolean.parseBoolean((String) params.get(StringDecoder.decode(-706152753002549L)))) {
                HostCallbacks hostCallbacks2 = videoView.listener;
                if (hostCallbacks2 != null) {
                    AudioFocusController volumeState = hostCallbacks2.audioFocus;
                    volumeState.muted = true;
                    volumeState.updateAudioFocus();
                    hostCallbacks2.applyVolume();
                }
                return;
            }
            HostCallbacks hostCallbacks3 = videoView.listener;
            if (hostCallbacks3 != null) {
                AudioFocusController volumeState = hostCallbacks3.audioFocus;
                volumeState.muted = false;
                volumeState.updateAudioFocus();
                hostCallbacks3.applyVolume();
            }
            return;
        } else if (command.equals(StringDecoder.decode(-706728278620213L))) {
            HostCallbacks hostCallbacks4 = videoView.listener;
            if (hostCallbacks4 != null) {
                hostCallbacks4.play();
                return;
            }
            return;
        } else if (command.equals(StringDecoder.decode(-706754048423989L))) {
            HostCallbacks hostCallbacks5 = videoView.listener;
            if (hostCallbacks5 != null) {
                hostCallbacks5.pause();
                return;
            }
            return;
        } else if (command.equals(StringDecoder.decode(-706775523260469L))) {
            videoView.setVisibility(0);
            return;
        } else if (command.equals(StringDecoder.decode(-706796998096949L))) {
            // Stores the url and url list that the load command later uses. The list defaults to
            // just the primary url. A valid JSON array replaces it wholesale, so the primary is
            // included only if it is listed, and an empty array gives a zero-length list. Invalid
            // JSON is logged and falls back to the one-element default.
            String primaryUrl = (String) params.get(StringDecoder.decode(-706814177966133L));
            String[] additionalUrls = {primaryUrl};
            if (params.containsKey(StringDecoder.decode(-706831357835317L))) {
                try {
                    orientation = Integer.parseInt((String) params.get(StringDecoder.decode(-706831357835317L)));
                } catch (NumberFormatException e3) {
                    StringHelpers.logConcat(String.valueOf((String) params.get(StringDecoder.decode(-706831357835317L))), -704529255364661L);
                }
            }
            String additionalUrlsCsv = (String) params.get(StringDecoder.decode(-706938732017717L));
            if (additionalUrlsCsv != null) {
                try {
                    JSONArray additionalUrlsArray = new JSONArray(additionalUrlsCsv);
                    additionalUrls = new String[additionalUrlsArray.length()];
                    for (int i2 = 0; i2 < additionalUrlsArray.length(); i2++) {
                        additionalUrls[i2] = additionalUrlsArray.getString(i2);
                    }
                } catch (JSONException e4) {
                    StringHelpers.logConcat(additionalUrlsCsv, -703799110924341L);
                    additionalUrls = new String[]{primaryUrl};
                }
            }
            // Orientation is applied to the web view only when it parsed; a bad value was logged
            // and left null.
            if (orientation != null) {
                adWebViewInterface.setRequestedOrientation(orientation);
            }
            videoView.url = primaryUrl;
            videoView.urls = additionalUrls;
            return;
        } else if (command.equals(StringDecoder.decode(-706973091756085L))) {
            // Coordinates are dip-converted ints widened to float for setScale. The first such
            // command per handler also calls destroyAd and sets initialized, so repeats only
            // rescale.
            Context context2 = adWebViewInterface.getContext();
            int mraidWebViewX3 = getDimensionParam(context2, params, StringDecoder.decode(-706466285615157L), 0);
            int mraidWebViewY2 = getDimensionParam(context2, params, StringDecoder.decode(-706479170517045L), 0);
            float mraidWebViewX4 = (float) mraidWebViewX3;
            float mraidWebViewY3 = (float) mraidWebViewY2;
            HostCallbacks hostCallbacks6 = videoView.listener;
            if (hostCallbacks6 != null) {
                hostCallbacks6.setScale(mraidWebViewX4, mraidWebViewY3);
            }
            if (!this.initialized) {
                adWebViewInterface.destroyAd();
                this.initialized = true;
            }
        } else if (command.equals(StringDecoder.decode(-706492055418933L))) {
            // Sets the overlay's own volume, separate from the bridge's customVolume, and follows
            // the mute branch's order of updateAudioFocus before applyVolume.
            String volume2 = (String) params.get(StringDecoder.decode(-706522120190005L));
            if (volume2 == null) {
                Logger2.logWarn(StringDecoder.decode(-706552184961077L));
                return;
            }
            try {
                float volume3 = Float.parseFloat(volume2);
                HostCallbacks hostCallbacks7 = videoView.listener;
                if (hostCallbacks7 != null) {
                    AudioFocusController volumeState = hostCallbacks7.audioFocus;
                    volumeState.volume = volume3;
                    volumeState.updateAudioFocus();
                    hostCallbacks7.applyVolume();
                }
                return;
            } catch (NumberFormatException e5) {
                StringHelpers.logConcat(volume2, -704262967392309L);
                return;
            }
        } else if (command.equals(StringDecoder.decode(-705109075949621L))) {
            // reset() is called on the overlay view itself, not on its listener.
            videoView.reset();
        } else {
            // Any unmatched command name is logged and otherwise ignored.
            StringHelpers.logConcat(command, -705152025622581L);
        }
    }
}
