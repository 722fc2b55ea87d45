/*
 * Adds every constructed subclass instance to one static set, which keeps each instance reachable
 * for as long as the class stays loaded.
 */
package unnamed;

import java.util.HashSet;

public abstract class InstanceTracker {
   public static final HashSet instances;

   static {
      StringDecoder.decode(-2972791678695477L);
      instances = new HashSet();
   }

   public InstanceTracker() {
      instances.add(this);
   }
}
