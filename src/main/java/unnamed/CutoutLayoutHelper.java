/*
 * Lets an activity's window extend into the display cutout and installs a CutoutInsetsListener,
 * but only when the cutout flag is on, no advertising id is set and the activity is not in
 * multi-window mode.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

public class CutoutLayoutHelper extends AppConfig2 {

   @Override
   public final void applyCutoutMode(Activity activity) {
      ConfigFlag flag = AppConfig.cutoutModeFlag;
      if((Boolean)SharedDefaults.INSTANCE.options.get(flag) && AppGlobals.instance.services.getSettings().getAdvertisingId() == null && !activity.isInMultiWindowMode()) {
         Window window = activity.getWindow();
         WindowManager.LayoutParams attributes = window.getAttributes();
         // 1 is the platform's short-edges cutout mode; the attributes are written back only when
         // the mode changes.
         if(1 != attributes.layoutInDisplayCutoutMode) {
            PlatformCompat.setLayoutInDisplayCutoutMode(attributes, 1);
            window.setAttributes(attributes);
         }

         activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(activity));
      }

   }

   @Override
   public final int getMaxVolume(AudioManager manager) {
      return PlatformCompat.getMinVolume(manager);
   }
}
