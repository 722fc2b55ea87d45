// Stand-in for the Play services SDK exception, which no reachable registry serves: the manifest
// lacks the Play services version value.
package com.google.android.gms.common;

public final class GooglePlayServicesMissingManifestValueException extends GooglePlayServicesManifestException {
    public GooglePlayServicesMissingManifestValueException() {
        super("The app manifest lacks the Play services version meta-data");
    }
}
