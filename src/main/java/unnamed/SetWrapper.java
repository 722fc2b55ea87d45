/*
 * BaseAdapter over a Set that passes the set straight to the superclass constructor.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends BaseAdapter {
   public SetWrapper(Set set) {
       super(set);
   }
}
