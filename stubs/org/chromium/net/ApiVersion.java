// Stand-in for the Cronet API class, which no reachable registry serves: the level of the Cronet
// API at hand. No Cronet implementation is present, so the level is 0.
package org.chromium.net;

public final class ApiVersion {
    public static int getApiLevel() {
        return 0;
    }
}
