/*
 * Holds a ConnectionCore built from the config and the enabled flag, along with a listener list, a
 * reference count, a released flag and a dedicated lock object. The core's policy and that lock
 * are exposed through PolicyHolder.
 */
package unnamed;

import java.util.ArrayList;

public final class ConnectionHolder implements PolicyHolder {
   public int refCount;
   public boolean released;
   public final ConnectionCore core;
   public final ArrayList listeners;
   public final Object lock;

   public ConnectionHolder(ConnectionConfig config, boolean enabled) {
      this.core = new ConnectionCore(config, enabled);
      this.listeners = new ArrayList();
      this.lock = new Object();
   }

   @Override
   public final Policy getPolicy() {
      return this.core.policy;
   }

   @Override
   public final Object getLock() {
      return this.lock;
   }
}
