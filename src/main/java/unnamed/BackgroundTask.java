/*
 * A Runnable whose run does one of three jobs chosen by kind, with its five Object slots holding
 * different values for each kind. Kind 0 starts a service for a record that is still open and then
 * completes a ResultFuture. Kind 1 builds a string map that describes an event and sends it
 * through an AdRequester. Any other kind, including the 2 set by the typed constructor, either
 * releases a callback or initializes a remote delegate, and reports a failed initialization back
 * to that callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch of run. The general constructor stores whatever it is given, while the
     * typed constructor always stores 2.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object first;

    /**
     * Slot meaning depends on kind. For 0, first is a ServiceWrapper, second a ResultFuture, third
     * a UUID, fourth a NotificationKey and fifth a Context. For 1, first is an AdRequester and
     * second to fifth are strings, with fourth being the event type.
     */
    public BackgroundTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fills the slots for run's default branch. Note that the list goes into first and the tracker
     * into second.
     */
    public BackgroundTask(AppStartupTracker tracker, String messageType, AdRequestCallback callback, RemoteFlag flag, ArrayList list) {
        this.kind = 2;
        this.second = tracker;
        this.third = messageType;
        this.fourth = callback;
        this.fifth = flag;
        this.first = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    // When the future already holds a cancel state, no service is started, but
                    // set(null) below is still called.
                    if (!(((ResultFuture) this.second).value instanceof CancelState)) {
                        String s = ((UUID) this.third).toString();
                        ServiceRecord record = ((ServiceWrapper) this.first).records.get(s);
                        // A missing or finished record throws here, and the catch passes that
                        // exception to the future instead of letting it leave run.
                        if (record != null && !record.isFinished()) {
                            ((ServiceWrapper) this.first).notifications.put(s, (NotificationKey) this.fourth);
                            Intent intent = ServiceIntents.build((Context) this.fifth, s, (NotificationKey) this.fourth);
                            ((Context) this.fifth).startService(intent);
                        } else {
                            throw new IllegalStateException(StringDecoder.decode(-3268800824735797L));
                        }
                    }
                    ((ResultFuture) this.second).set(null);
                } catch (Throwable th) {
                    ((ResultFuture) this.second).setException(th);
                }
                return;
            case 1: {
                final HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(-717607430780981L), StringDecoder.decode(-717633200584757L));
                hashMap.put(StringDecoder.decode(-717706215028789L), (String) this.second);
                String extra = (String) this.third;
                // The optional third string is added only when it is non-empty, and the same holds
                // for the fifth string below.
                if (!TextUtils.isEmpty(extra)) {
                    hashMap.put(StringDecoder.decode(-716074127456309L), extra);
                }
                String type = (String) this.fourth;
                // 65535 is the char value that matches no case of the second switch, so an
                // unrecognised type falls through to its default branch.
                char c = 65535;
                // Two-stage string switch: the hashCode picks a candidate, equals confirms it
                // against the exact string, and the resulting index c drives the grouping below.
                switch (type.hashCode()) {
                    case -1947652542:
                        if (type.equals(StringDecoder.decode(-716434904709173L))) {
                            c = 3;
                            break;
                        }
                        break;
                    case -1396664534:
                        if (type.equals(StringDecoder.decode(-716404839938101L))) {
                            c = 8;
                            break;
                        }
                        break;
                    case -1347010958:
                        if (type.equals(StringDecoder.decode(-716357595297845L))) {
                            c = 2;
                            break;
                        }
                        break;
                    case -918817863:
                        if (type.equals(StringDecoder.decode(-716838631634997L))) {
                            c = 9;
                            break;
                        }
                        break;
                    case -659376217:
                        if (type.equals(StringDecoder.decode(-716748437321781L))) {
                            c = 0;
                            break;
                        }
                        break;
                    case -642208130:
                        if (type.equals(StringDecoder.decode(-716692602746933L))) {
                            c = 5;
                            break;
                        }
                        break;
                    case -354048396:
                        if (type.equals(StringDecoder.decode(-716636768172085L))) {
                            c = 11;
                            break;
                        }
                        break;
                    case -32082395:
                        if (type.equals(StringDecoder.decode(-716026882816053L))) {
                            c = 10;
                            break;
                        }
                        break;
                    case 3387234:
                        if (type.equals(StringDecoder.decode(-716005407979573L))) {
                            c = 4;
                            break;
                        }
                        break;
                    case 96784904:
                        if (type.equals(StringDecoder.decode(-715979638175797L))) {
                            c = 1;
                            break;
                        }
                        break;
                    case 580119100:
                        if (type.equals(StringDecoder.decode(-715923803600949L))) {
                            c = 6;
                            break;
                        }
                        break;
                    case 725497484:
                        if (type.equals(StringDecoder.decode(-715876558960693L))) {
                            c = 7;
                            break;
                        }
                        break;
                }
                // The twelve recognised types fall into four groups, indices 0 to 5, 6 to 7, 8 to
                // 9 and 10 to 11. Each group writes a different value under the same key, and any
                // other type writes a fifth value.
                switch (c) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        hashMap.put(StringDecoder.decode(-716155731834933L), StringDecoder.decode(-716310350657589L));
                        break;
                    case 6:
                    case 7:
                        hashMap.put(StringDecoder.decode(-716155731834933L), StringDecoder.decode(-715863674058805L));
                        break;
                    case 8:
                    case 9:
                        hashMap.put(StringDecoder.decode(-716155731834933L), StringDecoder.decode(-715829314320437L));
                        break;
                    case 10:
                    case 11:
                        hashMap.put(StringDecoder.decode(-716155731834933L), StringDecoder.decode(-715799249549365L));
                        break;
                    default:
                        hashMap.put(StringDecoder.decode(-716155731834933L), StringDecoder.decode(-716117077129269L));
                        break;
                }
                // The raw type string is stored under its own key as well as being mapped to a
                // group value.
                hashMap.put(StringDecoder.decode(-716177206671413L), type);
                String detail = (String) this.fifth;
                if (!TextUtils.isEmpty(detail)) {
                    hashMap.put(StringDecoder.decode(-716207271442485L), detail);
                }
                StringDecoder.decode(-716241631180853L);
                AdRequester.sendRequest((AdRequester) this.first, hashMap);
                return;
            }
            default: {
                String messageType = (String) this.third;
                AdRequestCallback callback = (AdRequestCallback) this.fourth;
                RemoteFlag flag = (RemoteFlag) this.fifth;
                ArrayList arrayList = (ArrayList) this.first;
                AppStartupTracker appStartupTracker = (AppStartupTracker) this.second;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // One message type only releases the callback. Every other type initializes
                    // the delegate with a wrapped context, the callback and the list.
                    if (Objects.equals(messageType, StringDecoder.decode(-632034502375477L))) {
                        callback.release();
                    } else {
                        // When contextRef holds nothing, the tracker's fallbackContext is used
                        // instead.
                        Context context = (Context) appStartupTracker.contextRef.get();
                        if (context == null) {
                            context = appStartupTracker.fallbackContext;
                        }
                        // Any Throwable from initialize2 is wrapped so that the outer catch can
                        // report it to the callback.
                        try {
                            flag.delegate.initialize2(new ObjectWrapper(context), callback, arrayList);
                        } catch (Throwable th) {
                            throw new WrappedException(th);
                        }
                    }
                } catch (WrappedException wrapped) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The failure event text is the message type placed between two fixed
                        // strings. If sending it throws RemoteException, the error is only logged.
                        callback.notifyEvent(StringDecoder.decode(-631673725122613L) + messageType + StringDecoder.decode(-631806869108789L));
                    } catch (RemoteException e) {
                        StringDecoder.decode(-630350875195445L);
                        Logger2.logErrorMarker();
                    }
                } catch (RemoteException e) {
                    // RemoteException is checked and run cannot declare it, so it is rethrown as
                    // an unchecked RuntimeServiceException.
                    throw new RuntimeServiceException(e);
                }
                return;
            }
        }
    }
}
