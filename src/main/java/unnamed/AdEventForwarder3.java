/*
 * Forwards ad lifecycle events to a callback by the event's ordinal, casting the callback to
 * TaggedWrapper in every case; emit only delegates to dispatchEvent. Ordinals 0, 1 and 3 call
 * onAdClosed, unsuspend and resumeRemote on the wrapper, while 2 and 4 call onAdOpened and
 * onAdLeftApplication directly on the wrapper's RemoteController target.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.unity.UnityAdapter;

public final class AdEventForwarder3 {
    public final AdCallbacks callback;

    public AdEventForwarder3(AdCallbacks adCallbacks, UnityAdapter unityAdapter) {
        this.callback = adCallbacks;
    }

    public final void emit(AdEvent2 adEvent2) {
        dispatchEvent(adEvent2);
    }

    public final void dispatchEvent(AdEvent2 adEvent2) {
        AdCallbacks adCallbacks = this.callback;
        // With no callback every event is dropped; ordinals above 4 are ignored as well.
        if (adCallbacks == null) {
            return;
        }
        int ordinal = adEvent2.ordinal();
        if (ordinal == 0) {
            ((TaggedWrapper) adCallbacks).onAdClosed();
        } else if (ordinal == 1) {
            ((TaggedWrapper) adCallbacks).unsuspend();
        } else if (ordinal == 2) {
            TaggedWrapper taggedWrapper2 = (TaggedWrapper) adCallbacks;
            StringHelpers.logAndTrace(-2077471386105909L, -2077106313885749L);
            // A RemoteException from the remote target is logged as a warning and swallowed, so
            // dispatch never passes it on.
            try {
                ((RemoteController) taggedWrapper2.target).onAdOpened();
            } catch (RemoteException e2) {
                Logger2.logWarnException(StringDecoder.decode(-2077226572970037L), e2);
            }
        } else if (ordinal == 3) {
            ((TaggedWrapper) adCallbacks).resumeRemote();
        } else if (ordinal == 4) {
            TaggedWrapper taggedWrapper3 = (TaggedWrapper) adCallbacks;
            StringHelpers.logAndTrace(-2087087817881653L, -2087822257289269L);
            try {
                ((RemoteController) taggedWrapper3.target).onAdLeftApplication();
            } catch (RemoteException e3) {
                Logger2.logWarnException(StringDecoder.decode(-2087427120298037L), e3);
            }
        }
    }
}
