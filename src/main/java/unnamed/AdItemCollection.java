package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Helper class to track the state of a {@link ParcelableState} ordering, keyed by ad.
 */
public final class AdItemCollection {

    public final String adUnitName;
    public AdResponseConfig currentRequest = null;
    public AdConfig2 currentAd = null;
    public ParcelableState currentItem = null;
    public final Map adMap = Collections.synchronizedMap(new HashMap());
    public final List itemList = Collections.synchronizedList(new ArrayList());

    public AdItemCollection(String adUnitName) {
        this.adUnitName = adUnitName;
    }

    /**
     * Items are found only under the key chosen at insert time, so the flag must read the same at
     * insert and lookup.
     */
    public static String keyFor(AdConfig2 ad) {
        if ((Boolean) SharedDefaults.instance.values.get(AppConfig.KEY_BY_PRIVACY_URL)) {
            return ad.privacyUrl;
        }
        return ad.htmlTemplate;
    }

    /**
     * Makes the item of {@code ad}, or else the current item, the current item and clears the
     * timestamp and payload of every item after it.
     */
    public final void moveToAd(final AdConfig2 ad) {
        Object item = adMap.get(keyFor(ad));
        int index = itemList.indexOf(item);
        // Fall back to the current item if the ad's item is not usable
        if (index < 0 || index >= adMap.size()) {
            index = itemList.indexOf(currentItem);
        }
        // Leave the list unchanged if no usable item was found
        if (index >= 0) {
            if (index >= adMap.size()) {
                return;
            }
        } else {
            return;
        }
        // Replace & Clear
        currentItem = (ParcelableState) itemList.get(index);
        // Only items after the new current one are reset. For example, with items a, b and c,
        // moving to b clears c and leaves a and b as they were.
        for (int i = index + 1; i < itemList.size(); i++) {
            ParcelableState next = (ParcelableState) itemList.get(i);
            next.timestamp = 0;
            next.payload = null;
        }
    }

    /**
     * Inserts an item for the given ad at the specified index, unless the ad already has one.
     */
    public synchronized void insertItem(final AdConfig2 ad, final int i) {
        String adKey = keyFor(ad);
        // The first insert for a key wins; later ones are ignored.
        if (adMap.containsKey(adKey)) {
            return;
        }
        // Extras
        Bundle extras = new Bundle();
        for (Iterator<String> keys = ad.extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                // Values that cannot be read as strings are skipped.
                extras.putString(key, ad.extras.getString(key));
            } catch (JSONException e) {
                // Do nothing.
            }
        }
        // Take the ad's values only when the flag is on.
        String sessionId;
        String deviceId;
        String appId;
        String bundleId;
        if ((Boolean) SharedDefaults.instance.values.get(AppConfig.INCLUDE_ITEM_IDS)) {
            sessionId = ad.sessionId;
            deviceId = ad.deviceId;
            appId = ad.appId;
            bundleId = ad.bundleId;
        } else {
            sessionId = StringDecoder.decode(-633559215765557L);
            deviceId = StringDecoder.decode(-633563510732853L);
            appId = StringDecoder.decode(-633567805700149L);
            bundleId = StringDecoder.decode(-633572100667445L);
        }
        // New items start with timestamp 0 and no payload.
        ParcelableState item = new ParcelableState(ad.clientId, 0,
                null, extras, sessionId, deviceId, appId, bundleId);
        // Insert
        try {
            itemList.add(i, item);
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range index is reported, and the item is still put in the map even though
            // it is not in the list.
            AppGlobals.instance.errorReporter.report(StringDecoder.decode(-633576395634741L), e);
        }
        adMap.put(adKey, item);
    }

    /**
     * Updates the item of an ad with a timestamp and payload.
     *
     * @param ad The ad whose item is updated.
     * @param timestamp The timestamp to store.
     * @param payload   The payload to store.
     * @param isCurrentItem Whether the item should become the current item.
     */
    public void updateItem(final AdConfig2 ad,
                           final long timestamp, final ChainedErrorParcel payload,
                           final boolean isCurrentItem) {
        final String key = keyFor(ad);
        if (adMap.containsKey(key)) {
            // currentAd is set only by the first update of a known ad; updates for unknown ads
            // change nothing.
            if (currentAd == null) {
                currentAd = ad;
            }
            final ParcelableState adItem = (ParcelableState) adMap.get(key);
            adItem.timestamp = timestamp;
            adItem.payload = payload;
            // currentItem moves only when the flag is on and the caller asks for it.
            if ((Boolean) SharedDefaults.instance.values.get(AppConfig.TRACK_CURRENT_ITEM)) {
                if (isCurrentItem) {
                    currentItem = adItem;
                }
            }
        }
    }
}
