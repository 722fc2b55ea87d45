// Stand-in for the Unity Ads SDK activity, which no reachable registry serves: the full-screen web
// view display. Back presses go through the project's fallback task, which runs the platform's own
// back handling.
package com.unity3d.ads.adplayer;

import unnamed.TaskRunner3;

public class FullScreenWebViewDisplay extends androidx.activity.ComponentActivity {
    @Override
    public void onBackPressed() {
        new TaskRunner3(this, 0).run();
    }
}
