/*
 * Client-side Binder proxy that fetches ad content fields from a remote service. Each getter
 * obtains a parcel from the base class and runs a transaction with its own code. It then reads one
 * value from the reply and recycles the reply parcel. A returned binder becomes the local object
 * when the service lives in this process, and is wrapped in a proxy otherwise. reportEvent is
 * one-way and reads no reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ServiceProxy16 extends BinderProxy2 implements ServiceCallback5 {
    @Override
    public final double getScore() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // Transaction codes must match the ones the remote stub dispatches on; code 8 answers with
        // a single double, which has to be read with the same type the service wrote.
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 8);
        double readDouble = transactAndReadException.readDouble();
        transactAndReadException.recycle();
        return readDouble;
    }

    @Override
    public final String getHeadline() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 7);
        // The reply carries one string, which comes back null if the service wrote null.
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final String getBody() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 4);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final String getTitle() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 10);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final String getStore() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 2);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiser() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 6);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final String getPrice() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 9);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 3);
        // ParcelUtil.classLoader resolves the classes of any non-basic list elements in the reply.
        ArrayList readArrayList = transactAndReadException.readArrayList(ParcelUtil.classLoader);
        transactAndReadException.recycle();
        return readArrayList;
    }

    @Override
    public final AdImage getAdInfo() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 5);
        AdImage adImage = null;
        // A null binder in the reply leaves the result null.
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        if (readStrongBinder != null) {
            // queryLocalInterface yields an object only when the binder belongs to this process
            // and was registered under this descriptor. In every other case, UriProxy wraps the
            // binder so that calls are marshalled across the process boundary.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2068469134653493L));
            if (queryLocalInterface instanceof AdImage) {
                adImage = (AdImage) queryLocalInterface;
            } else {
                adImage = new UriProxy(readStrongBinder);
            }
        }
        transactAndReadException.recycle();
        return adImage;
    }

    @Override
    public final InfoProvider getImageInfo() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 31);
        // AdResponse2.asInterface performs the same binder-to-interface conversion that getAdInfo
        // does inline.
        InfoProvider asInterface = AdResponse2.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override
    public final ServiceInterface getVideoInfo() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 14);
        ServiceInterface serviceInterface = null;
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        if (readStrongBinder != null) {
            // Same lookup as in getAdInfo, with MediaSessionProxy as the cross-process wrapper.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2069547171444789L));
            if (queryLocalInterface instanceof ServiceInterface) {
                serviceInterface = (ServiceInterface) queryLocalInterface;
            } else {
                serviceInterface = new MediaSessionProxy(readStrongBinder);
            }
        }
        transactAndReadException.recycle();
        return serviceInterface;
    }

    @Override
    public final WrappedObject getCreative() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // Reading the reply is handed to StringHelpers.readBinderService, so no recycle call
        // appears in this method.
        return StringHelpers.readBinderService(transactForResult(obtainAndWriteInterfaceToken, 18));
    }

    @Override
    public final WrappedObject getCallToAction() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        return StringHelpers.readBinderService(transactForResult(obtainAndWriteInterfaceToken, 19));
    }

    @Override
    public final List getExtras() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 23);
        // Same list read as getImages, using code 23.
        ArrayList readArrayList = transactAndReadException.readArrayList(ParcelUtil.classLoader);
        transactAndReadException.recycle();
        return readArrayList;
    }

    @Override
    public final AdIconData getLink() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transactForResult(obtainAndWriteInterfaceToken, 11);
        AdIconData asInterface = RemoteStub2.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override
    public final void reportEvent(Bundle bundle) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The bundle is the only payload. transactOneWay sends it with code 33 and waits for no
        // reply, so the caller learns nothing about how the service handled it.
        ParcelUtil.writeBundle(obtainAndWriteInterfaceToken, bundle);
        transactOneWay(obtainAndWriteInterfaceToken, 33);
    }

    public ServiceProxy16(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
