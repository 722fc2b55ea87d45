/*
 * Service side of a binder interface that turns adapter class names into adapter objects.
 * onTransact reads a class name from the parcel, calls one of four lookups and writes the reply.
 * Codes 1 and 3 reply with an interface, and codes 2 and 4 with an int of 1 or 0. Each lookup
 * loads the class with Class.forName without running its static initializer, then either checks
 * its type or builds an instance through its no-argument constructor. asInterface gives callers in
 * the same process the local object and gives other callers a ConfigServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public final class AdapterCreatorStub extends BinderBase implements ConfigService {

    public AdapterCreatorStub() {
        super(StringDecoder.d(-2050009365215285L));
    }

    /**
     * A null binder gives null. A binder whose local interface is already a ConfigService is
     * returned as is, so same-process calls skip marshalling. Any other binder is wrapped in a
     * ConfigServiceProxy.
     */
    public static ConfigService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface(StringDecoder.d(-2051362279913525L));
        if (iInterface instanceof ConfigService) {
            return (ConfigService) iInterface;
        }
        return new ConfigServiceProxy(binder, StringDecoder.d(-2051615682983989L), 2);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Codes outside 1 to 4 return false, which tells the binder framework the call was not
        // handled. For each handled code the reply starts with writeNoException, and the result is
        // written after it.
        return switch (code) {
            case 1 -> {
                String string = data.readString();
                ParcelUtil.enforceInterface(data);
                AdapterInterface result = getStatus(string);
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, result);
                yield true;
            }
            case 2 -> {
                String string = data.readString();
                ParcelUtil.enforceInterface(data);
                boolean result = isAllowed(string);
                reply.writeNoException();
                // Booleans travel as an int: 1 for true, 0 for false.
                reply.writeInt(result ? 1 : 0);
                yield true;
            }
            case 3 -> {
                String string = data.readString();
                ParcelUtil.enforceInterface(data);
                RtbAdapterService result = getInfo(string);
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, result);
                yield true;
            }
            case 4 -> {
                String string = data.readString();
                ParcelUtil.enforceInterface(data);
                boolean result = isEnabled(string);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                yield true;
            }
            default -> false;
        };
    }

    @Override
    public final RtbAdapterService getInfo(String className) throws RemoteException {
        try {
            // Any failure becomes a bare RemoteException for the caller. That includes a missing
            // class, a class that is not an RtbAdapter (ClassCastException) and a constructor that
            // throws.
            Class<?> clazz = Class.forName(className, false, AdEventListener2.class.getClassLoader());
            RtbAdapter adapter = (RtbAdapter) clazz.getDeclaredConstructor().newInstance();
            return new RtbAdapterStub(adapter);

        } catch (Throwable throwable) {
            throw new RemoteException();
        }
    }

    @Override
    public final AdapterInterface getStatus(String className) throws RemoteException {

        // LifecycleListener is tested before CustomAdapter, so a class that implements both is
        // built as a LifecycleListener.
        Class lifecycleClass = LifecycleListener.class;
        try {
            Class<?> requestedClass = Class.forName(className, false, AdapterCreatorStub.class.getClassLoader());
            if (lifecycleClass.isAssignableFrom(requestedClass)) {
                LifecycleListener adapter = (LifecycleListener) requestedClass.getDeclaredConstructor().newInstance();
                return new AdapterStub(adapter);
            } else if (CustomAdapter.class.isAssignableFrom(requestedClass)) {
                CustomAdapter customAdapter = (CustomAdapter) requestedClass.getDeclaredConstructor().newInstance();
                return new AdapterStub(customAdapter);
            } else {
                StringBuilder logBuilder = new StringBuilder(StringDecoder.d(-2053548418267189L));
                logBuilder.append(className);
                logBuilder.append(StringDecoder.d(-2052079539451957L));
                Logger2.logWarn(logBuilder.toString());
                // This RemoteException is caught by the catch below, so a class of neither type
                // still reaches the by-name fallback.
                throw new RemoteException();
            }
        } catch (Throwable t) {
            // Fallback when reflective loading or construction fails. A class name equal to one of
            // two fixed strings gets a directly constructed AdMobAdapter or CustomEventAdapter.
            // Every other name ends in a RemoteException.
            try {
                Logger2.logDebug(StringDecoder.d(-2053672972318773L));
                if (StringDecoder.d(-2053359439706165L).equals(className)) {
                    return new AdapterStub(new AdMobAdapter());
                }
                else if (StringDecoder.d(-2051826136381493L).equals(className)) {
                    CustomEventAdapter adapter = new CustomEventAdapter();
                    return new AdapterStub(adapter);
                }
            } catch (Throwable internalT) {
                String prefix = StringDecoder.d(-2052182618667061L);
                String reason = StringDecoder.d(-2051813251479605L);
                Logger2.logWarnMarker();
            }
            throw new RemoteException();
        }
    }

    @Override
    public final boolean isEnabled(String className) {
        try {
            Class<?> clazz = Class.forName(className, false, AdapterCreatorStub.class.getClassLoader());
            // True only for classes assignable to CustomAdapter. A class that cannot be loaded is
            // logged with its name and yields false instead of an exception.
            return CustomAdapter.class.isAssignableFrom(clazz);

        } catch (Throwable unused) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.d(-2052667949971509L));
            logBuilder.append(className);
            logBuilder.append(StringDecoder.d(-2052384482129973L));
            Logger2.logWarn(logBuilder.toString());
            return false;
        }
    }

    @Override
    public final boolean isAllowed(String className) {
        try {
            Class<?> clazz = Class.forName(className, false, AdapterCreatorStub.class.getClassLoader());
            // Follows the same pattern as isEnabled, but tests against MediationAdapter.
            return MediationAdapter.class.isAssignableFrom(clazz);

        } catch (Throwable unused) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.d(-2050924193249333L));
            logBuilder.append(className);
            logBuilder.append(StringDecoder.d(-2050593480767541L));
            Logger2.logWarn(logBuilder.toString());
            return false;
        }
    }
}
