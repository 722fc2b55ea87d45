// Stand-in for the ads SDK interface, which no reachable registry serves: it hears that
// initialization ended.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
