/*
 * Implements four callback interfaces in one class. get returns a new BufferBudgetLoadControl.
 * transactCallback makes a binder call that passes the service a ResultStub3 wrapping the
 * listener. accept forwards player events to a PlayerEventCollector, usually handing it a new
 * AidlProxy of another type as that event's callback.
 */
package unnamed;

import android.os.Parcel;

/**
 * One class serving several callback roles; type picks what accept does. The ConfigBuilder
 * constructor always sets type 9.
 */
public final class AidlProxy implements DiskTask, ValueCallback2, ResultCallback, RemoteCall {
    /**
     * Types 1 to 4 and 6 to 8 have their own branches in accept; every other value reaches the
     * default branch.
     */
    public final int type;

    public AidlProxy(int i) {
        this.type = i;
    }

    public AidlProxy(ConfigBuilder configSource) {
        this.type = 9;
    }

    @Override
    public Object get() {
        return new BufferBudgetLoadControl();
    }

    @Override
    public void transactCallback(Object obj, Object obj2) {
        // Any failure here, including a ClassCastException from the casts below, is rethrown
        // unchanged through rethrow.
        try {
            ServiceClient client = (RemoteServiceClient) obj;
            ResultListener2 resultListener = (ResultListener2) obj2;
            ServiceProxy serviceInterface = (ServiceProxy) client.getServiceInterface();
            ResultStub3 stub = new ResultStub3(resultListener);
            // The request carries the interface token, an int 1, an empty header section and the
            // stub's binder, in that order.
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(serviceInterface.descriptor);
            int version = SafeParcelInfo.version;
            obtain.writeInt(1);
            Util.finishHeader(obtain, Util.beginHeader(obtain, 20293));
            obtain.writeStrongBinder(stub);
            Parcel obtain2 = Parcel.obtain();
            // Both parcels are recycled in finally, so they are released even when transact or
            // readException throws.
            try {
                serviceInterface.binder.transact(1, obtain, obtain2, 0);
                // Rethrows on this thread an exception that the remote side wrote into the reply.
                obtain2.readException();
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onResult(Object obj, ResultData eventFlags) {
        PlayerEventCollector collector = (PlayerEventCollector) obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 1: {
                PlayerEventCollector collector = (PlayerEventCollector) obj;
                int base = SessionListener.BASE;
                // Sends event 14 stamped with the current event time, with a new AidlProxy(16) as
                // the event's callback; when accepted, that proxy takes the default branch.
                collector.sendEvent(collector.currentEventTime(), 14, new AidlProxy(16));
                return;
            }
            case 2: {
                PlayerEventCollector collector = (PlayerEventCollector) obj;
                int base = SessionListener.BASE;
                collector.sendEvent(collector.secondaryEventTime(), 22, new AidlProxy(20));
                return;
            }
            case 3: {
                PlayerEventCollector collector = (PlayerEventCollector) obj;
                int base = SessionListener.BASE;
                collector.sendEvent(collector.secondaryEventTime(), 24, new AidlProxy(17));
                return;
            }
            case 4: {
                PlayerEventCollector collector = (PlayerEventCollector) obj;
                RuntimeServiceException cause = new RuntimeServiceException(1);
                PlayerException playerException = new PlayerException(2, cause, 1003);
                // getClass serves only as a null check: a null collector throws
                // NullPointerException here.
                collector.getClass();
                MediaPeriodId mediaPeriodId = playerException.mediaPeriodId;
                SessionParams eventTime;
                // An exception tied to a media period is timed for that period; otherwise the
                // current event time is used.
                if (mediaPeriodId != null) {
                    eventTime = collector.eventTimeFor(mediaPeriodId);
                } else {
                    eventTime = collector.currentEventTime();
                }
                collector.sendEvent(eventTime, 10, new FieldWriter(eventTime, playerException));
                return;
            }
            case 6: {
                PlayerEventCollector collector = (PlayerEventCollector) obj;
                int base = SessionListener.BASE;
                collector.sendEvent(collector.currentEventTime(), 1, new AidlProxy(18));
                return;
            }
            case 7: {
                PlayerEventCollector collector = (PlayerEventCollector) obj;
                collector.sendEvent(collector.secondaryEventTime(), 23, new AidlProxy(19));
                return;
            }
            case 8: {
                PlayerEventCollector collector = (PlayerEventCollector) obj;
                return;
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default: {
                // The cast throws ClassCastException if obj is not a PlaybackCallbacks; nothing
                // else happens in this branch.
                PlaybackCallbacks listener = (PlaybackCallbacks) obj;
                return;
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
