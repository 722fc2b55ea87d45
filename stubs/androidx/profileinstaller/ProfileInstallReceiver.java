// Stand-in for the AndroidX profile installer receiver, which no reachable registry serves. No
// profile is shipped, so a request to install one ends here.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
