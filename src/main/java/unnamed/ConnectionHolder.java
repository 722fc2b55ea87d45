package unnamed;

import java.util.ArrayList;

/**
 * Wraps a ConnectionCore built from the config. It exposes the core's policy and its own lock
 * object, which is used only by this holder.
 */
public final class ConnectionHolder implements PolicyHolder {
   public int refCount;
   public boolean released;
   public final ConnectionCore core;
   public final ArrayList listeners;
   public final Object lock;

   public ConnectionHolder(ConnectionConfig config, boolean enabled) {
      ConnectionCore conn = new ConnectionCore(config, enabled);
      this.core = conn;
      this.listeners = new ArrayList();
      Object obj = new Object();
      this.lock = obj;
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
