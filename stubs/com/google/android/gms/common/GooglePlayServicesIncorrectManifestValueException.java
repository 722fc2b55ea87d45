// Stand-in for the Play services SDK exception, which no reachable registry serves: a manifest
// value is wrong.
package com.google.android.gms.common;

public final class GooglePlayServicesIncorrectManifestValueException extends GooglePlayServicesManifestException {
    public GooglePlayServicesIncorrectManifestValueException(String message) {
        super(message);
    }
}
