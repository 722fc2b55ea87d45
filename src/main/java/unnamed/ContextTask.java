package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
   public final int kind;
   public final Context context;

   public ContextTask(int kind, Context context) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            // Kind 0 moves the launch onto a new executor with at most one thread and core size 0.
            // That thread can end once idle. Kind 1 performs the launch on it.
            new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
               .execute(new ContextTask(1, context));
            break;
         default:
            SwitchingExecutor var2 = new SwitchingExecutor(1);
            LaunchOptions var3 = Launcher.DEFAULT_OPTIONS;
            Launcher.launch(context, var2, var3, false);
      }
   }
}
