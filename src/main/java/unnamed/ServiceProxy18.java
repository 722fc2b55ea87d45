/*
 * A binder proxy for a video controller. Most methods send a fresh parcel under one transaction
 * code. Calls with no result use transactNoReply, while getters read one int or one binder from
 * the reply and then recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceProxy18 extends BinderProxy2 implements VideoController, AdIconData {
    public ServiceProxy18(IBinder binder) {
        super(binder, StringDecoder.decode(-1727603350173749L), 2);
    }

    @Override
    public final float getAspectRatio() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final float getCurrentTime() {
        throw null;
    }

    @Override
    public final ServiceProxy10 getSession() {
        Parcel reply = transact(obtainParcel(), 11);
        IBinder binder = reply.readStrongBinder();
        ServiceProxy10 session;
        // A null binder in the reply yields a null session.
        if (binder == null) {
            session = null;
        } else {
            IInterface local = binder.queryLocalInterface(StringDecoder.decode(-1727861048211509L));
            // queryLocalInterface returns the local object when it lives in the same process and
            // implements ServiceProxy10. Otherwise the binder is wrapped in a new ServiceProxy10.
            session = local instanceof ServiceProxy10 ? (ServiceProxy10) local : new ServiceProxy10(binder);
        }
        reply.recycle();
        return session;
    }

    @Override
    public final void setSession(ServiceProxy10 session) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, session);
        transactNoReply(data, 8);
    }

    @Override
    public final void play() {
        transactNoReply(obtainParcel(), 1);
    }

    @Override
    public final void pause() {
        transactNoReply(obtainParcel(), 2);
    }

    @Override
    public final void setMuted(boolean muted) {
        Parcel data = obtainParcel();
        // Booleans travel as ints, with 1 for true and 0 for false. readBoolean treats any nonzero
        // reply as true.
        data.writeInt(muted ? 1 : 0);
        transactNoReply(data, 3);
    }

    @Override
    public final boolean isMuted() {
        return readBoolean(4);
    }

    @Override
    public final int getState() {
        Parcel reply = transact(obtainParcel(), 5);
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final boolean isPlaying() {
        return readBoolean(10);
    }

    @Override
    public final boolean isLooping() {
        return readBoolean(12);
    }

    @Override
    public final void stop() {
        transactNoReply(obtainParcel(), 13);
    }

    /**
     * Shared by isMuted with code 4, isPlaying with code 10 and isLooping with code 12. The reply
     * is recycled after its single int is read.
     */
    private boolean readBoolean(int code) {
        Parcel reply = transact(obtainParcel(), code);
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }
}
