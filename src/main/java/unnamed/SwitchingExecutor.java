/*
 * Runs tasks according to mode: mode 0 hands them to the shared instance's registry executor, and
 * every other mode runs them at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
   public final int mode;

   public SwitchingExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.mode) {
      case 0:
         SharedInstance.getInstance().registry.instance.execute(runnable);
         return;
      default:
         runnable.run();
      }
   }
}
