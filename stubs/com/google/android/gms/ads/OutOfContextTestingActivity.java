// Stand-in for the ads SDK activity, which no reachable registry serves: the host of
// out-of-context ad tests. It asks the project's bridge for the test ad and closes when there is
// none.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AdapterCreatorStub;
import unnamed.OutOfContextBridge;

public class OutOfContextTestingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object ad = new OutOfContextBridge(this, new AdapterCreatorStub()).resolveService(this, false);
        if (ad == null) {
            finish();
        }
    }
}
