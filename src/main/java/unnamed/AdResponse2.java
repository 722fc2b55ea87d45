/*
 * Holds one ad response, built once from a source, a format string, an item collection and
 * optional metadata. It serves the fields through local getters and through dispatchTransaction
 * for Binder callers. Two flags in SharedDefaults decide whether extras and the slot come from
 * metadata. The getters map to fields as the code shows: getBody returns adUnit, getHeadline
 * returns format and getAdvertiser returns appId.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;

public final class AdResponse2 extends BinderBase2 implements InfoProvider {
    public final String appId;
    public final String adUnit;
    public final String requestId;
    public final String format;
    public final List assets;
   public final AdItemCollection requestInfo;

    public final long timestamp;

    public final Bundle extras;

   public final String adSlot;

   /**
    * A null source leaves appId null and skips the format override. A null metadata leaves
    * requestId null and gives a fresh Bundle and the default slot. adItemCollection must be
    * non-null because its itemList is read directly.
    */
   public AdResponse2(AdSource source, String str, AdItemCollection adItemCollection, AdMetadata metadata, String adUnit) {
        super(StringDecoder.d(-1727616235075637L));
        String appIdValue;
        String requestIdValue;
        String formatValue;
        String formatOverride = null;
        if (source == null) {
            appIdValue = null;
        } else {
            appIdValue = source.contentType;
        }
        this.appId = appIdValue;
       this.adUnit = adUnit;
       if (metadata == null) {
            requestIdValue = null;
        } else {
            requestIdValue = metadata.appId;
        }
        this.requestId = requestIdValue;
       // The override is looked up only when str equals one of two decoded values. A JSONException
       // leaves it null, so format falls back to str.
       if (source != null && (StringDecoder.d(-790557450303541L).equals(str) || StringDecoder.d(-791399263893557L).equals(str))) {
            try {
                formatOverride = source.extras.getString(StringDecoder.d(-791639782062133L));
            } catch (JSONException e) {
            }
        }
       if (formatOverride != null) {
            formatValue = formatOverride;
        } else {
            formatValue = str;
        }
        this.format = formatValue;
       this.assets = adItemCollection.itemList;
       this.requestInfo = adItemCollection;
       AppGlobals.INSTANCE.clock.getClass();
       // The timestamp is in whole seconds, truncated by integer division. For example, 12,999 ms
       // becomes 12.
       this.timestamp = System.currentTimeMillis() / 1000;
        // Without flag extrasFromMetadata or metadata, extras is a new empty Bundle, so getExtras never returns
        // null.
        if ((Boolean) SharedDefaults.instance.values.get(FlagKeys.extrasFromMetadata) && metadata != null) {
            this.extras = metadata.extras;
        } else {
            this.extras = new Bundle();
        }
       String slot = null;
        // A slot is taken from metadata only when flag slotFromMetadata is on.
        if ((Boolean) SharedDefaults.instance.values.get(FlagKeys.slotFromMetadata) && metadata != null) {
            slot = metadata.contentUrl;
        }
       // TextUtils.isEmpty treats null and an empty string alike, so an empty contentUrl also
       // falls back to the decoded default.
       this.adSlot = !TextUtils.isEmpty(slot) ? slot : StringDecoder.d(-791137270888501L);
   }

    /**
     * A null binder gives null. A binder whose local interface already implements InfoProvider is
     * used directly. Any other binder is wrapped in AdInfoProxy.
     */
    public static InfoProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(StringDecoder.d(-1729020689381429L));
        return (localInterface instanceof InfoProvider) ? (InfoProvider) localInterface : new AdInfoProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(this.format);
                return true;
            case 2:
                reply.writeNoException();
                reply.writeString(this.appId);
                return true;
            case 3:
                reply.writeNoException();
                reply.writeTypedList(this.assets);
                return true;
            case 4:
                ParcelableState item = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, item);
                return true;
            case 5:
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, this.extras);
                return true;
            case 6:
                reply.writeNoException();
                reply.writeString(this.adUnit);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String getBody() {
        return this.adUnit;
    }

    @Override
    public final String getHeadline() {
        return this.format;
    }

    @Override
    public final List getImages() {
        return this.assets;
    }

    @Override
    public final String getAdvertiser() {
        return this.appId;
    }

    @Override
    public final ParcelableState getVideoController() {
        AdItemCollection adItemCollection = this.requestInfo;
        if (adItemCollection != null) {
            return adItemCollection.currentItem;
        }
        return null;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }
}
