package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class AdLoader {

   /**
    * Null arguments, or a call made off the main thread, throw before any work. FlagKeys.init runs
    * before either flag is read.
    */
   public static void load(final Context context, final String s, final AdRequestBuilderWrapper adRequestBuilderWrapper, final Handler2 handler2) {
      Checks.checkNotNullWithMessage(context, StringDecoder.decode(-1774727731345461L));
      Checks.checkNotNullWithMessage(s, StringDecoder.decode(-1774830810560565L));
      Checks.checkNotNullWithMessage(adRequestBuilderWrapper, StringDecoder.decode(-1775487940556853L));
      StringDecoder.decode(-1775599609706549L);
      Checks.ensureMainThread(StringDecoder.decode(-1775174407944245L));
      FlagKeys.init(context);
      // Loading moves to the background executor only when both flags are on. Otherwise the Loader
      // is started from the main thread.
      if ((Boolean) Config.executorFlag.get()) {
         final FlagKey adFlag = FlagKeys.adFlag;
         if ((Boolean) Flags.INSTANCE.options.evaluate(adFlag)) {
            Executors2.executor.execute(new Task(context, s, adRequestBuilderWrapper, handler2, 1));
            return;
         }
      }
      new Loader(context, s).loadAd(adRequestBuilderWrapper.signal, handler2);
   }

   public abstract void setAdListener(final AdEventListener listener);

   public abstract void show(final Activity activity);
}
