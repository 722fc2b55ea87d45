/*
 * Builds and compares JSON descriptions of display geometry, converting pixel values to
 * density-independent units with the system display density read once at class load. Rectangles
 * and the screen size are written as dp values, children are gathered into an array, and
 * isEquivalentJson compares two descriptions field by field, recursing into nested mode objects.
 * Real screen sizes need windowManager, which starts null and must be assigned by the caller. JSON
 * errors are swallowed rather than thrown.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DisplayJsonUtils {
    public static final String[] displayKeys = {StringDecoder.decode(-1898525868685365L), StringDecoder.decode(-1898534458619957L), StringDecoder.decode(-1898543048554549L), StringDecoder.decode(-1898568818358325L)};
    /**
     * System display density, e.g. 2.0 where one dp spans two pixels; every pixel value here is
     * divided by it.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static WindowManager windowManager = null;

    public static JSONObject createDpRectJson(int width, int height, int x, int y) {
        JSONObject rect = new JSONObject();
        try {
            // Each pixel value becomes dp by dividing by density: with density 2.0, a width of 300
            // is stored as 150.0.
            rect.put(StringDecoder.decode(-1882436921194549L), width / density);
            rect.put(StringDecoder.decode(-1882445511129141L), height / density);
            rect.put(StringDecoder.decode(-1882454101063733L), x / density);
            rect.put(StringDecoder.decode(-1882479870867509L), y / density);
        } catch (JSONException e) {
            StringDecoder.decode(-1882509935638581L);
            MiscUtils.ignoreException(e);
        }
        return rect;
    }

    /**
     * Swallows a null-pointer or JSON error so callers need no try block; on failure nothing is
     * thrown.
     */
    public static void putQuietly(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (NullPointerException | JSONException e) {
            StringDecoder.decode(-1883214310275125L);
            StringDecoder.decode(-1883416173738037L);
            MiscUtils.ignoreException(e);
        }
    }

    public static void appendChild(JSONObject json, JSONObject child) {
        try {
            JSONArray children = json.optJSONArray(StringDecoder.decode(-1898117846792245L));
            // The child array is created and stored only when none is found; later calls append to
            // the existing array in order.
            if (children == null) {
                children = new JSONArray();
                json.put(StringDecoder.decode(-1898165091432501L), children);
            }
            children.put(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putScreenSize(JSONObject json) {
        float width = 0.0f;
        float height = 0.0f;
        // Without a window manager both sizes stay 0.0. getRealSize gives the full display size in
        // pixels, e.g. 1080 at density 2.625 becomes about 411.4 dp.
        if (windowManager != null) {
            Point size = new Point(0, 0);
            windowManager.getDefaultDisplay().getRealSize(size);
            width = ((float) size.x) / density;
            height = ((float) size.y) / density;
        }
        try {
            json.put(StringDecoder.decode(-1897782839343157L), (double) width);
            json.put(StringDecoder.decode(-1897808609146933L), (double) height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean isEquivalentJson(JSONObject json1, JSONObject json2) {
        // Two nulls are equivalent; exactly one null falls through to the final false.
        if (json1 == null && json2 == null) {
            return true;
        }
        if (!(json1 == null || json2 == null)) {
            for (String key : displayKeys) {
                // optDouble yields NaN for a missing key, and NaN never equals NaN, so a key
                // absent from both objects makes them count as different.
                if (json1.optDouble(key) != json2.optDouble(key)) {
                    return false;
                }
            }
            if (!json1.optString(StringDecoder.decode(-1898646127769653L), StringDecoder.decode(-1898697667377205L)).equals(json2.optString(StringDecoder.decode(-1898701962344501L), StringDecoder.decode(-1898753501952053L)))) {
                return false;
            }
            // optBoolean defaults to false, so a missing flag matches an explicit false.
            if (!Boolean.valueOf(json1.optBoolean(StringDecoder.decode(-1897838673918005L))).equals(Boolean.valueOf(json2.optBoolean(StringDecoder.decode(-1897903098427445L))))) {
                return false;
            }
            if (!Boolean.valueOf(json1.optBoolean(StringDecoder.decode(-1897967522936885L))).equals(Boolean.valueOf(json2.optBoolean(StringDecoder.decode(-1898031947446325L))))) {
                return false;
            }
            JSONArray features1 = json1.optJSONArray(StringDecoder.decode(-1898757796919349L));
            JSONArray features2 = json2.optJSONArray(StringDecoder.decode(-1898315415287861L));
            boolean matchingFeatures = true;
            // Feature arrays match when both are absent, or when they have equal length and equal
            // strings at every index; a single absent array is a mismatch.
            if (features1 != null || features2 != null) {
                if (features1 == null && features2 == null) {
                    matchingFeatures = true;
                } else if (features1 == null || features2 == null || features1.length() != features2.length()) {
                    matchingFeatures = false;
                } else {
                    matchingFeatures = true;
                    for (int i = 0; i < features1.length(); i++) {
                        String s1 = features1.optString(i, StringDecoder.decode(-1898422789470261L));
                        String s2 = features2.optString(i, StringDecoder.decode(-1898427084437557L));
                        if (!s1.equals(s2)) {
                            matchingFeatures = false;
                        }
                    }
                }
            }
            if (!matchingFeatures) {
                return false;
            }
            JSONArray supportedModes1 = json1.optJSONArray(StringDecoder.decode(-1898431379404853L));
            JSONArray supportedModes2 = json2.optJSONArray(StringDecoder.decode(-1898478624045109L));
            boolean matchingModes = true;
            if (supportedModes1 != null || supportedModes2 != null) {
                boolean z;
                // Mode arrays follow the same presence and length rule, then each pair of elements
                // is compared recursively.
                if (supportedModes1 == null && supportedModes2 == null) {
                    z = true;
                } else if (supportedModes1 == null || supportedModes2 == null || supportedModes1.length() != supportedModes2.length()) {
                    z = false;
                } else {
                    z = true;
                }
                int index = 0;
                // Testing z first keeps length() from being called on a null array, because z is
                // already false when either array is absent. Elements that are not objects read as
                // null on both sides, which the recursive call treats as equal.
                while (z && index < supportedModes1.length()) {
                    if (!isEquivalentJson(supportedModes1.optJSONObject(index), supportedModes2.optJSONObject(index))) {
                        z = false;
                    }
                    index++;
                }
                matchingModes = z;
            }
            if (matchingModes) {
                return true;
            }
        }
        return false;
    }
}
