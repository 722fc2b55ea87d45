/*
 * Builds an immutable list of ConfigItem objects from a JSON configuration object. The constructor
 * can log the whole object pretty-printed, then reads one required array and converts each
 * element, leaving out elements that fail to parse. After that it reads further top-level fields
 * and an optional nested object with opt getters, which return the given default instead of
 * throwing when a key is absent or has the wrong type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Configuration response parsed from JSON. */
public final class AdConfigResponse {

  // The parsed configuration items.
  public final List items;

  public AdConfigResponse(final JSONObject json)
      throws JSONException {

    // The pretty-printed copy is built only when level 2 is loggable, because toString(2)
    // serialises the whole object with two-space indentation on every call.
    if (Logger2.isLoggable(2)) {
      final String jsonString = json.toString(2);
      Logger2.logVerbose(
          StringDecoder.decode(-353235290290229L).concat(jsonString));
    }

    // getJSONArray throws JSONException when the key is absent or is not an array, so the whole
    // constructor fails here, unlike the per-element failures handled in the loop.
    final JSONArray cfgArray =
        json.getJSONArray(StringDecoder.decode(-353346959439925L));
    // Sized to the array length, which is the most items the loop can keep.
    final ArrayList<ConfigItem> configs =
        new ArrayList<>(cfgArray.length());
    int demoNetworkIdx = -1;
    ConfigItem cfg;
    for (int i = 0; i < cfgArray.length(); i++) {
      try {
        cfg = new ConfigItem(cfgArray.getJSONObject(i));
      } catch (JSONException ex) {
        // A malformed element is skipped rather than failing the response: with three elements
        // where the second throws, items holds the first and third in their original order.
        continue;
      }

      StringDecoder.decode(-353398499047477L).equalsIgnoreCase(
          cfg.type);

      configs.add(cfg);
      if (demoNetworkIdx < 0) {
        for (final Object tag : cfg.tags) {
          final String value = StringDecoder.decode(-353428563818549L);

          if (((String) tag).equals(value)) {
            demoNetworkIdx = i;
            break;
          }
        }
      }
    }

    cfgArray.length();
    // Wrapped unmodifiable, so any attempt to add or remove items after parsing throws
    // UnsupportedOperationException.
    this.items =
        Collections.unmodifiableList(configs);

    json.optString(StringDecoder.decode(-353067786565685L));
    json.optInt(StringDecoder.decode(-353093556369461L), -1);
    json.optLong(StringDecoder.decode(-353153685911605L), -1L);

    final JSONObject params =
        json.optJSONObject(StringDecoder.decode(-353200930551861L));

    // The nested object is optional: optJSONObject returns null when the key is absent or not an
    // object, and then none of its fields are read.
    if (params != null) {
      params.optLong(StringDecoder.decode(-353789341071413L), -1L);

      final RequestHelper availableHelper =
          AppGlobals.INSTANCE.requestHelper;

      RequestHelper.parseStringArray(
          StringDecoder.decode(-353901010221109L), params);

      RequestHelper.parseStringArray(
          StringDecoder.decode(-353948254861365L), params);

      RequestHelper.parseStringArray(
          StringDecoder.decode(-353986909567029L), params);

      RequestHelper.parseStringArray(
          StringDecoder.decode(-353523053099061L), params);

      RequestHelper.parseStringArray(
          StringDecoder.decode(-353574592706613L), params);

      params.optBoolean(
          StringDecoder.decode(-353647607150645L), false);

      params.optLong(StringDecoder.decode(-353724916561973L), -1L);

      NamedCount.fromJson(
          params.optJSONArray(
              StringDecoder.decode(-353759276300341L)));

      params.optBoolean(
          StringDecoder.decode(-352144368597045L), false);

      params.optBoolean(
          StringDecoder.decode(-352251742779445L), false);

      params.optBoolean(
          StringDecoder.decode(-352384886765621L), false);

      params.optBoolean(
          StringDecoder.decode(-351938210166837L), false);
    }
  }
}
