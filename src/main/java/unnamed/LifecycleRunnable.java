/*
 * Runs one action on an AdWebViewInterface, chosen by the integer code fixed at construction: 0
 * resumes, 1 pauses, 2 and 4 both destroy, 3 sends an event with a new empty map, and any other
 * code reloads the ad.
 */
package unnamed;

import java.util.HashMap;

public final class LifecycleRunnable implements Runnable {
    public final int action;
    public final AdWebViewInterface target;

    public LifecycleRunnable(AdWebViewInterface target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                target.onResume();
                break;
            case 1:
                target.onPause();
                break;
            case 2:
            case 4:
                target.destroy();
                break;
            case 3:
                HashMap binding = new HashMap();
                String key = StringDecoder.decode(-588204361119797L);
                target.notifyEvent(key, binding);
                break;
            // Any code outside 0 to 4, including a negative one, lands here.
            default:
                target.reloadAd();
                break;
        }
    }
}
