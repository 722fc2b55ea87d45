/*
 * Serves ad content and a few actions over a binder. Each transaction code either reads one field
 * or getter from the shared response data or overlay manager, or calls into the manager, then
 * writes a success header and the result into the reply. Reads of the response data's images,
 * store and wrapped view take that object's monitor, so they see the values that writers locking
 * it have set. The other getters are called without an outer lock. Codes 12 to 14 read one Bundle
 * argument and call enforceNoDataAvail before acting.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public final class AdInfoBinder extends BinderBase implements AdInfoInterface {
    /**
     * Only code 17 reads it, and it is sent back as given to the constructor.
     */
    public final String adUnitId;
    /**
     * Shared with the remote side: code 2 hands it out wrapped, code 10 cleans it up, and codes 12
     * to 14 pass bundles through it.
     */
    public final AdOverlayManager cacheManager;
    public final AdResponseData adData;

    public AdInfoBinder(String str, AdOverlayManager adOverlayManager, AdResponseData adResponseData) {
        super(StringDecoder.decode(-2061635841685557L));
        this.adUnitId = str;
        this.cacheManager = adOverlayManager;
        this.adData = adResponseData;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2: {
                // A new ObjectWrapper is built on every call, so each reply carries a fresh
                // wrapper around the same manager.
                ObjectWrapper objectWrapper = new ObjectWrapper(this.cacheManager);
                // Every handled case writes the success header before any payload, so the reader
                // on the calling side can parse the header first.
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, objectWrapper);
                break;
            }
            case 3: {
                String headline = this.adData.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            }
            case 4: {
                AdResponseData responseData = this.adData;
                List images;
                // Only the list reference is taken under the lock; writeList runs after the
                // monitor has been released.
                synchronized (responseData) {
                    images = responseData.images;
                }
                reply.writeNoException();
                reply.writeList(images);
                break;
            }
            case 5: {
                String body = this.adData.getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            }
            case 6: {
                AdResponseData responseData = this.adData;
                ImageSource icon;
                synchronized (responseData) {
                    // The store field is cast to ImageSource, so any other type held there throws
                    // ClassCastException inside the transaction.
                    icon = (ImageSource) responseData.store;
                }
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, icon);
                break;
            }
            case 7: {
                String callToAction = this.adData.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            }
            case 8: {
                String advertiser = this.adData.getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            }
            case 9: {
                Bundle bundle = this.adData.getExtras();
                reply.writeNoException();
                ParcelUtil.writeTypedObject(reply, bundle);
                break;
            }
            case 10:
                this.cacheManager.cleanup();
                reply.writeNoException();
                break;
            case 11: {
                AdIconData adIconData = this.adData.getIconData();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, adIconData);
                break;
            }
            case 12: {
                Bundle bundle = ParcelUtil.readTypedObject(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                AdOverlayManager manager = this.cacheManager;
                // Clicks and touches go to the renderer under the manager's monitor. Impressions
                // in code 13 call the manager directly.
                synchronized (manager) {
                    manager.renderer2.submitClick(bundle);
                }
                reply.writeNoException();
                break;
            }
            case 13: {
                Bundle bundle = ParcelUtil.readTypedObject(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                // The outcome of restoreState goes back as int 1 or 0, which the caller reads as a
                // boolean.
                boolean handled = this.cacheManager.restoreState(bundle);
                reply.writeNoException();
                reply.writeInt(handled ? 1 : 0);
                break;
            }
            case 14: {
                Bundle bundle = ParcelUtil.readTypedObject(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                AdOverlayManager manager = this.cacheManager;
                synchronized (manager) {
                    manager.renderer2.submitTouch(bundle);
                }
                reply.writeNoException();
                break;
            }
            case 15: {
                AttributionInfo attribution = this.adData.getAttribution();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, attribution);
                break;
            }
            case 16: {
                AdResponseData responseData = this.adData;
                WrappedObject wrappedView;
                synchronized (responseData) {
                    wrappedView = responseData.wrappedView;
                }
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, wrappedView);
                break;
            }
            case 17: {
                String unitId = this.adUnitId;
                reply.writeNoException();
                reply.writeString(unitId);
                break;
            }
            // Returning false marks the code as not handled here; every handled case breaks out to
            // return true.
            default:
                return false;
        }
        return true;
    }
}
