// Stand-in for the ads SDK's native ad base class, which no reachable registry serves. The shrunk
// accessors are those its subclass answers: a the body text, b the headline, c the icon, d the
// native ad's own handle.
package com.google.android.gms.ads.nativead;

import android.os.Bundle;

import unnamed.TaggedWrapper;
import unnamed.WrappedObject;

public abstract class NativeAd {
    public abstract String a();

    public abstract String b();

    public abstract TaggedWrapper c();

    public abstract WrappedObject d();

    public abstract void recordEvent(Bundle metadata);
}
