/*
 * Builds and compares JSON descriptions of screen geometry. Pixel values are divided by the system
 * display density, captured once at class load, so the JSON holds density-independent units.
 * sizeToJson and putScreenSize write such values, appendToArray gathers items under one array key,
 * and signalsEqual compares two descriptions, recursing into nested object arrays. JSON write
 * failures are reported or printed and never thrown to the caller.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DisplayJsonUtils2 {
    /**
     * Stays null until a caller assigns it; until then putScreenSize writes 0 for both sides.
     */
    public static WindowManager windowManager;
    /**
     * The four numeric keys that signalsEqual compares.
     */
    public static final String[] keys;
    /**
     * Read from the system resources at class load and never refreshed; at density 2.0, a 1080 px
     * width becomes 540.0.
     */
    public static float density;

    static {
        keys = new String[] { StringDecoder.d(-1033145793116213L), StringDecoder.d(-1033154383050805L), StringDecoder.d(-1033162972985397L), StringDecoder.d(-1033188742789173L) };
        DisplayJsonUtils2.density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Each argument is divided by density as a float; at 2.75, a width of 1100 px becomes 400.0.
     */
    public static JSONObject sizeToJson(final int x, final int y, final int width, final int height) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.d(-1033467915663413L), x / DisplayJsonUtils2.density);
            jsonObject.put(StringDecoder.d(-1033476505598005L), y / DisplayJsonUtils2.density);
            jsonObject.put(StringDecoder.d(-1033485095532597L), width / DisplayJsonUtils2.density);
            jsonObject.put(StringDecoder.d(-1033510865336373L), height / DisplayJsonUtils2.density);
        }
        catch (JSONException ex) {
            StringDecoder.d(-1033540930107445L);
            AudioUtil.reportError();
        }
        return jsonObject;
    }

    /**
     * The array is created on first use, so repeated calls add to the same array.
     */
    public static void appendToArray(final JSONObject jsonObject, final JSONObject item) {
        try {
            JSONArray jsonArray;
            if ((jsonArray = jsonObject.optJSONArray(StringDecoder.d(-1031762813646901L))) == null) {
                jsonArray = new JSONArray();
                jsonObject.put(StringDecoder.d(-1031810058287157L), jsonArray);
            }
            jsonArray.put(item);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null key or a NaN or infinite double makes put throw; the error is caught and reported,
     * and the object is left without the entry.
     */
    public static void putSafely(final JSONObject jsonObject, final String key, final Object value) {
        try {
            jsonObject.put(key, value);
        }
        catch (NullPointerException | JSONException ex) {
            StringDecoder.d(-1031887367698485L);
            StringDecoder.d(-1031539475347509L);
            AudioUtil.reportError();
        }
    }

    /**
     * getRealSize gives the full display size without subtracting system decorations, and the
     * result is converted to density-independent units.
     */
    public static void putScreenSize(final JSONObject jsonObject) {
        float width = 0.0f;
        float height;
        if (DisplayJsonUtils2.windowManager != null) {
            final Point point = new Point(0, 0);
            DisplayJsonUtils2.windowManager.getDefaultDisplay().getRealSize(point);
            width = point.x / DisplayJsonUtils2.density;
            height = point.y / DisplayJsonUtils2.density;
        }
        else {
            height = 0.0f;
        }
        try {
            jsonObject.put(StringDecoder.d(-1031548065282101L), width);
            jsonObject.put(StringDecoder.d(-1031573835085877L), height);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Two nulls are equal and one null is not. Each of the four keys is read with optDouble, which
     * returns NaN when the key is missing, and NaN never equals NaN, so an object missing any of
     * those keys never compares equal, not even to an identical copy.
     */
    public static boolean signalsEqual(final JSONObject jsonObject, final JSONObject jsonObject2) {
        if (jsonObject == null && jsonObject2 == null) {
            return true;
        }
        if (jsonObject == null || jsonObject2 == null) {
            return false;
        }
        for (int i = 0; i < 4; ++i) {
            final String key = DisplayJsonUtils2.keys[i];
            if (jsonObject.optDouble(key) != jsonObject2.optDouble(key)) {
                return false;
            }
        }
        // One string compares equal when both values are missing, and two booleans compare equal
        // when missing, since optBoolean reads a missing key as false.
        if (!jsonObject.optString(StringDecoder.d(-1031603899856949L), StringDecoder.d(-1032205195278389L)).equals(jsonObject2.optString(StringDecoder.d(-1032209490245685L), StringDecoder.d(-1032261029853237L))) || !Boolean.valueOf(jsonObject.optBoolean(StringDecoder.d(-1032265324820533L))).equals(jsonObject2.optBoolean(StringDecoder.d(-1032329749329973L))) || !Boolean.valueOf(jsonObject.optBoolean(StringDecoder.d(-1032394173839413L))).equals(jsonObject2.optBoolean(StringDecoder.d(-1031908842534965L)))) {
            return false;
        }
        // String arrays must both be missing, or have the same length and equal elements in order;
        // a missing element reads as the fallback string.
        final JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.d(-1031973267044405L));
        final JSONArray optJSONArray2 = jsonObject2.optJSONArray(StringDecoder.d(-1032080641226805L));
        if (optJSONArray != null || optJSONArray2 != null) {
            if ((optJSONArray == null && optJSONArray2 == null) || (optJSONArray != null && optJSONArray2 != null && optJSONArray.length() == optJSONArray2.length())) {
                for (int j = 0; j < optJSONArray.length(); ++j) {
                    if (!optJSONArray.optString(j, StringDecoder.d(-1030633237248053L)).equals(optJSONArray2.optString(j, StringDecoder.d(-1030637532215349L)))) {
                        return false;
                    }
                }
            }
            else {
                return false;
            }
        }
        // Object arrays follow the same length rule and are compared element by element through
        // this method, so two null elements count as equal.
        final JSONArray optJSONArray3 = jsonObject.optJSONArray(StringDecoder.d(-1030538747967541L));
        final JSONArray optJSONArray4 = jsonObject2.optJSONArray(StringDecoder.d(-1030585992607797L));
        if (optJSONArray3 != null || optJSONArray4 != null) {
            if ((optJSONArray3 == null && optJSONArray4 == null) || (optJSONArray3 != null && optJSONArray4 != null && optJSONArray3.length() == optJSONArray4.length())) {
                for (int k = 0; k < optJSONArray3.length(); ++k) {
                    if (!signalsEqual(optJSONArray3.optJSONObject(k), optJSONArray4.optJSONObject(k))) {
                        return false;
                    }
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

}
