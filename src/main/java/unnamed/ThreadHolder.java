/*
 * Task base that reports the fixed thread given at construction.
 */
package unnamed;

public final class ThreadHolder extends ThreadTaskBase {
   public final Thread thread;

   public ThreadHolder(Thread thread) {
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return this.thread;
   }
}
