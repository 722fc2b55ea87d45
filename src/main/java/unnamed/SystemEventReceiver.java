/*
 * Receives broadcasts and, depending on kind, updates a static state holder from the intent's
 * action and an int extra. Kinds 0 to 2 each react only to specific actions. Any other kind resets
 * ChromeVersions state and then rechecks developer settings.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SystemEventReceiver extends BroadcastReceiver {
   public final int kind;

   public SystemEventReceiver(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 0:
            if (StringDecoder.decode(-1897018335164469L).equals(intent.getAction())) {
               // A missing extra reads as -1 and, like any value other than 0 or 1, returns
               // without changing AppStateHolder.state.
               int state = intent.getIntExtra(StringDecoder.decode(-1897177248954421L), -1);
               AppStateType appState;
               if (state == 0) {
                  appState = AppStateType.FOREGROUND;
               } else {
                  if (state != 1) {
                     return;
                  }
                  appState = AppStateType.BACKGROUND;
               }
               AppStateHolder.state = appState;
            }
            return;
         case 1: {
            boolean equals = intent.getAction().equals(StringDecoder.decode(-1035065643497525L));
            VisibilityState visibility = VisibilityState.INSTANCE;
            if (equals) {
               // One action marks the holder focused and the other unfocused; the second argument
               // passes the current isVisible back unchanged.
               visibility.updateVisibility(true, visibility.isVisible);
               visibility.isFocused = true;
            } else if (intent.getAction().equals(StringDecoder.decode(-1034657621604405L))) {
               visibility.updateVisibility(false, visibility.isVisible);
               visibility.isFocused = false;
            }
            return;
         }
         case 2:
            if (StringDecoder.decode(-1030676186921013L).equals(intent.getAction())) {
               int state = intent.getIntExtra(StringDecoder.decode(-1030285344897077L), -1);
               // 0 maps to mode 1 and 1 to mode 2; other values, including the -1 default, leave
               // mode as it was.
               if (state == 0) {
                  MiscUtils.mode = 1;
               } else if (state == 1) {
                  MiscUtils.mode = 2;
               }
            }
            return;
         default:
            // Both flags are cleared under ChromeVersions.lock so other users of that lock see
            // them reset together; the developer-settings check runs after the lock is released.
            synchronized (ChromeVersions.lock) {
               ChromeVersions.loaded = false;
               ChromeVersions.pending = false;
               Logger2.logWarn(StringDecoder.decode(-1761314548480053L));
            }
            MiscUtils.checkDeveloperSettings(context);
            return;
      }
   }
}
