/*
 * Server-side binder stub that answers transactions about one ad. Each code reads a value from the
 * AdResponseData session, or calls into the AdOverlayManager, and writes the reply. Fields read
 * directly are read under the session's lock, while getters are called without it. Click and touch
 * bundles are passed to the renderer while holding the manager's lock, and unknown codes return
 * false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public final class ServiceStub5 extends BinderBase implements AdServiceInterface {
    /**
     * Returned as-is by code 19.
     */
    public final String tag;
    public final AdOverlayManager service;
    public final AdResponseData session;

    public ServiceStub5(String tag, AdOverlayManager service, AdResponseData session) {
        super(StringDecoder.decode(-2061880654821429L));
        this.tag = tag;
        this.service = service;
        this.session = session;
    }

    /**
     * Every handled code calls writeNoException before writing its result. The write order must
     * match the order in which the caller reads the reply.
     */
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        AdOverlayManager service = this.service;
        AdResponseData session = this.session;
        switch (code) {
            case 2: {
                // Code 2 wraps the manager itself, so the caller gets a binder handle to it.
                ObjectWrapper wrapper = new ObjectWrapper(service);
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, wrapper);
                break;
            }
            case 3: {
                String headline = session.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            }
            case 4: {
                List images;
                // images, store, starRatingValue and headline are read as fields under the
                // session's lock, the same lock teardown holds while nulling them, so each read
                // waits for a teardown in progress to finish.
                synchronized (session) {
                    images = session.images;
                }
                reply.writeNoException();
                // Parcel.writeList accepts a null list and writes a null marker for it.
                reply.writeList(images);
                break;
            }
            case 5: {
                String price = session.getPrice();
                reply.writeNoException();
                reply.writeString(price);
                break;
            }
            case 6: {
                AdIconData store;
                synchronized (session) {
                    store = (AdIconData) session.store;
                }
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, store);
                break;
            }
            case 7: {
                String callToAction = session.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            }
            case 8: {
                double starRatingValue;
                synchronized (session) {
                    starRatingValue = session.starRatingValue;
                }
                reply.writeNoException();
                reply.writeDouble(starRatingValue);
                break;
            }
            case 9: {
                String advertiser = session.getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            }
            case 10: {
                String body = session.getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            }
            case 11: {
                Bundle extras = session.getExtras();
                reply.writeNoException();
                ParcelUtil.writeReturnParcelable(reply, extras);
                break;
            }
            case 12:
                // Code 12 runs cleanup and replies with no value.
                service.cleanup();
                reply.writeNoException();
                break;
            case 13: {
                AdIconData adRequest = session.getAdRequest();
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, adRequest);
                break;
            }
            case 14: {
                // Codes 14, 15 and 16 read one Bundle from the request and call checkFullyRead on
                // the request before acting on it.
                Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.checkFullyRead(data);
                synchronized (service) {
                    // Click and touch submissions take the manager's lock, so they do not
                    // interleave with other synchronized work on the manager.
                    service.renderer2.submitClick(bundle);
                }
                reply.writeNoException();
                break;
            }
            case 15: {
                Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.checkFullyRead(data);
                // The boolean result crosses the parcel as an int: 1 for true, 0 for false.
                int restored = service.restoreState(bundle) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(restored);
                break;
            }
            case 16: {
                Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.checkFullyRead(data);
                synchronized (service) {
                    service.renderer2.submitTouch(bundle);
                }
                reply.writeNoException();
                break;
            }
            case 17: {
                AdSettings settings = session.getSettings();
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, settings);
                break;
            }
            case 18: {
                HeadlineData headline;
                synchronized (session) {
                    headline = session.headline;
                }
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, headline);
                break;
            }
            case 19:
                reply.writeNoException();
                reply.writeString(this.tag);
                break;
            default:
                // Returning false tells the binder dispatch that this code was not handled here.
                return false;
        }
        return true;
    }
}
