/*
 * Holds a few mutable flags and a volume; enabledOrDefault returns the stored enabled flag once
 * closed is true, and otherwise returns the caller's default.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
   public boolean enabled = false;
   public boolean paused = false;
   public float volume = 0.0F;
   public final AtomicBoolean closed = new AtomicBoolean(false);

   public final synchronized boolean enabledOrDefault(boolean defaultValue) {
      if (this.closed.get()) {
         defaultValue = this.enabled;
      }

      return defaultValue;
   }
}
