// Stand-in for the ads SDK parcel, which no reachable registry serves: what an ad overlay activity
// shows and whom it reports to. Its fields keep the SDK's shrunk names. It only travels within the
// process: writing it to a parcel files it in E under a key, and reading the parcel takes it back.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdWebViewInterface;
import unnamed.AppEventListener;
import unnamed.DelayedSignalScheduler;
import unnamed.FullScreenListener;
import unnamed.NavigationRequest;
import unnamed.OverlayPublisher;
import unnamed.ParcelableOptions;
import unnamed.PlaybackCallbacks;

public final class AdOverlayInfoParcel implements Parcelable {
    /** Parcels written and not yet read or dropped, by key. */
    public static final ConcurrentHashMap<Long, AdOverlayInfoParcel> E = new ConcurrentHashMap<>();

    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new Parcelable.Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel source) {
            return E.get(source.readLong());
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };

    public NavigationRequest f;
    public AdListener g;
    public FullScreenListener h;
    public AdWebViewInterface i;
    public Object j;
    public String k;
    public boolean l;
    public String m;
    public Object n;
    /** Requested screen orientation, -1 for none. */
    public int o = -1;
    /** Overlay type: 1 shows the ad's own web view, 4 opens a link, 5 hands the activity to A. */
    public int p;
    public String q;
    public AdRequest2 r;
    public Object s;
    public ParcelableOptions t;
    public AppEventListener u;
    public String v;
    public String w;
    public Object x;
    public DelayedSignalScheduler y;
    public PlaybackCallbacks z;
    public OverlayPublisher A;
    public boolean B;

    /** Opens the link that request names, reporting clicks to clickListener. */
    public AdOverlayInfoParcel(NavigationRequest request, AdListener clickListener, FullScreenListener listener, Object adOverlay, AdRequest2 version, AdWebViewInterface webView, Object extra) {
        this.f = request;
        this.g = clickListener;
        this.h = listener;
        this.x = adOverlay;
        this.r = version;
        this.i = webView;
        this.n = extra;
        this.p = 4;
    }

    /** Shows webView full screen. */
    public AdOverlayInfoParcel(FullScreenListener listener, AdWebViewInterface webView, AdRequest2 version) {
        this.h = listener;
        this.i = webView;
        this.r = version;
        this.p = 1;
    }

    /** Shows webView full screen with the given orientation and options; offlineNotifier takes the offline opt-in of its clicks. */
    public AdOverlayInfoParcel(FullScreenListener listener, AdWebViewInterface webView, int orientation, AdRequest2 version, String baseUrl, ParcelableOptions options, String title, String name, String requestKey, DelayedSignalScheduler timeout, OverlayPublisher offlineNotifier) {
        this.h = listener;
        this.i = webView;
        this.o = orientation;
        this.r = version;
        this.k = baseUrl;
        this.t = options;
        this.v = title;
        this.w = name;
        this.j = requestKey;
        this.y = timeout;
        this.A = offlineNotifier;
        this.p = 1;
    }

    /** The parcel an overlay intent carries in one of its bundle extras, or null. */
    public static AdOverlayInfoParcel b(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof Bundle) {
                Bundle bundle = (Bundle) value;
                bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
                for (String inner : bundle.keySet()) {
                    if (bundle.get(inner) instanceof AdOverlayInfoParcel) {
                        return (AdOverlayInfoParcel) bundle.get(inner);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        long key = System.currentTimeMillis();
        while (E.putIfAbsent(key, this) != null && E.get(key) != this) {
            key++;
        }
        dest.writeLong(key);
    }
}
