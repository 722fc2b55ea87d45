/*
 * Builds a JSON object whose array holds one signals object for a SignalState. With no last
 * activity event that object is empty. Otherwise it combines fields from requestInfo with the
 * state's timestamp, visibility and active flags, screen interactivity, device status and display
 * density. It also adds the event's view state, five rectangles, orientation and rotation, plus
 * cutout rectangles when a flag is on. toJson only casts its argument and delegates to
 * buildSignalsJson.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsJsonBuilder implements JsonConverter2 {
    public final Context context;
    public final EventPayload requestInfo;
    public final PowerManager powerManager;

    public SignalsJsonBuilder(final Context context, final EventPayload requestInfo) {
        this.context = context;
        this.requestInfo = requestInfo;
        // The system service is looked up once here and reused by every build, and the result is
        // cast to PowerManager.
        this.powerManager = (PowerManager) context.getSystemService(StringDecoder.d(-778673275795509L));
    }

    @Override
    public final JSONObject toJson(final Object o) throws JSONException {
        // The argument must be a SignalState, otherwise the cast throws ClassCastException.
        return this.buildSignalsJson((SignalState) o);
    }

    public final JSONObject buildSignalsJson(final SignalState request) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        final JSONObject jsonObject = new JSONObject();
        final ActivityEvent event = request.lastEvent;
        final JSONObject json2;
        // A null lastEvent skips every field below, so the array still holds exactly one empty
        // object.
        if (event == null) {
            json2 = new JSONObject();
        } else {
            // When an event is present, a null payload aborts the whole build with JSONException,
            // so no partial object is returned.
            if (this.requestInfo.payload == null) {
                throw new JSONException(StringDecoder.d(-780885183952949L));
            }
            json2 = new JSONObject();
            ((((json2.put(StringDecoder.d(-781576673687605L), this.requestInfo.source)
                    .put(StringDecoder.d(-781628213295157L), this.requestInfo.payload))
                    .put(StringDecoder.d(-781692637804597L), request.timestamp))
                    .put(StringDecoder.d(-781735587477557L), this.requestInfo.key))
                    .put(StringDecoder.d(-781224486369333L), this.requestInfo.eventName))
                    .put(StringDecoder.d(-781263141074997L), false);
            // JSONObject.put returns the object it was called on, so put and json2 name the same
            // object. Two boolean fields are always written as false.
            final JSONObject put = json2.put(StringDecoder.d(-781297500813365L), false);

            final String d2 = StringDecoder.d(-781340450486325L);
            final boolean foreground = request.visible;
            // visible comes from the request and enabled from requestInfo. Interactivity is read
            // from PowerManager each time a build runs.
            put.put(d2, foreground)
                    .put(StringDecoder.d(-781379105191989L), requestInfo.enabled)
                    .put(StringDecoder.d(-781417759897653L), this.powerManager.isInteractive());
            final AppGlobals appGlobals = AppGlobals.instance;
            final DeviceStatus deviceStatus = appGlobals.deviceStatus;
            final boolean statusFlag;
            // The status flag is read while holding the DeviceStatus monitor.
            synchronized (deviceStatus) {
                statusFlag = deviceStatus.state;
            }
            json2.put(StringDecoder.d(-781465004537909L), statusFlag)
                    .put(StringDecoder.d(-779854391801909L), appGlobals.deviceStatus.getLevel())
                    .put(StringDecoder.d(-779897341474869L), DeviceStatus.getRatio(this.context.getApplicationContext()));
            final Rect rect = new Rect();
            final Display defaultDisplay = ((WindowManager) this.context.getSystemService(StringDecoder.d(-779953176049717L))).getDefaultDisplay();
            rect.right = defaultDisplay.getWidth();
            rect.bottom = defaultDisplay.getHeight();
            // Only density is taken from these display metrics.
            final DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();

            json2.put(StringDecoder.d(-779983240820789L), event.viewState)
                    .put(StringDecoder.d(-780056255264821L), event.viewInfo);

            final JSONObject json3 = new JSONObject();
            // Each rectangle becomes its own object with top, bottom, left and right under four
            // keys. The same pattern repeats for the visible, content, window, stable and safe
            // rectangles.
            json3.put(StringDecoder.d(-779588103829557L), event.visibleRect.top);
            json3.put(StringDecoder.d(-779605283698741L), event.visibleRect.bottom);
            json3.put(StringDecoder.d(-779635348469813L), event.visibleRect.left);
            json3.put(StringDecoder.d(-779656823306293L), event.visibleRect.right);
            json2.put(StringDecoder.d(-779682593110069L), json3);

            final JSONObject json_content_rect = new JSONObject();
            json_content_rect.put(StringDecoder.d(-779716952848437L), event.contentRect.top);
            json_content_rect.put(StringDecoder.d(-779734132717621L), event.contentRect.bottom);
            json_content_rect.put(StringDecoder.d(-779764197488693L), event.contentRect.left);
            json_content_rect.put(StringDecoder.d(-779785672325173L), event.contentRect.right);
            json2.put(StringDecoder.d(-779811442128949L), json_content_rect);

            final JSONObject json_window_rect = new JSONObject();
            json_window_rect.put(StringDecoder.d(-780386967746613L), event.windowRect.top);
            json_window_rect.put(StringDecoder.d(-780404147615797L), event.windowRect.bottom);
            json_window_rect.put(StringDecoder.d(-780434212386869L), event.windowRect.left);
            json_window_rect.put(StringDecoder.d(-780455687223349L), event.windowRect.right);
            json2.put(StringDecoder.d(-780481457027125L), json_window_rect);
            json2.put(StringDecoder.d(-780554471471157L), event.orientation);

            final JSONObject json_stable_rect = new JSONObject();
            json_stable_rect.put(StringDecoder.d(-780107794872373L), event.stableRect.top);
            json_stable_rect.put(StringDecoder.d(-780124974741557L), event.stableRect.bottom);
            json_stable_rect.put(StringDecoder.d(-780155039512629L), event.stableRect.left);
            json_stable_rect.put(StringDecoder.d(-780176514349109L), event.stableRect.right);
            json2.put(StringDecoder.d(-780202284152885L), json_stable_rect);
            json2.put(StringDecoder.d(-780271003629621L), event.rotation);

            final JSONObject json_safe_rect = new JSONObject();
            json_safe_rect.put(StringDecoder.d(-780369787877429L), event.safeRect.top);
            json_safe_rect.put(StringDecoder.d(-778737700304949L), event.safeRect.bottom);
            json_safe_rect.put(StringDecoder.d(-778767765076021L), event.safeRect.left);
            json_safe_rect.put(StringDecoder.d(-778789239912501L), event.safeRect.right);
            json2.put(StringDecoder.d(-778815009716277L), json_safe_rect);

            json2.put(StringDecoder.d(-778845074487349L), displayMetrics.density);

            json2.put(StringDecoder.d(-778905204029493L), request.active);

            // Cutouts are added only when the includeRects flag is on. In that case the array is
            // always written, and it is empty when event.cutouts is null.
            if ((Boolean) SharedDefaults.INSTANCE.options.getFlagValue(AppConfig.includeRects)) {
                final JSONArray jsonArray2 = new JSONArray();
                final List cutouts = event.cutouts;
                if (cutouts != null) {
                    for (final Rect cutout : (List<Rect>) cutouts) {
                        jsonArray2.put(new JSONObject()
                                .put(StringDecoder.d(-778948153702453L), cutout.top)
                                .put(StringDecoder.d(-778965333571637L), cutout.bottom)
                                .put(StringDecoder.d(-778995398342709L), cutout.left)
                                .put(StringDecoder.d(-778467117365301L), cutout.right));
                    }
                }
                json2.put(StringDecoder.d(-778492887169077L), jsonArray2);
            }
            // A non-empty state adds only a fixed value; the state string itself is not written.
            // TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(request.state)) {
                json2.put(StringDecoder.d(-778600261351477L), StringDecoder.d(-778664685860917L));
            }
        }
        // Both branches end here, so the returned object always holds a one-element array.
        jsonArray.put(json2);
        jsonObject.put(StringDecoder.d(-780859414149173L), jsonArray);
        return jsonObject;
    }
}
