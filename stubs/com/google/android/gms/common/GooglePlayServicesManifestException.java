// Stand-in for the Play services SDK exception, which no reachable registry serves: the app
// manifest lacks a value the SDK needs, or has a wrong one.
package com.google.android.gms.common;

public class GooglePlayServicesManifestException extends IllegalStateException {
    public GooglePlayServicesManifestException(String message) {
        super(message);
    }
}
