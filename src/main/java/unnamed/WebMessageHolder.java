/*
 * Abstract base for web message boundary implementations; its static block sets FLAGS to 0.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

public abstract class WebMessageHolder implements WebMessageBoundaryInterface {
   public static final int FLAGS;

   static {
      FLAGS = 0;
      StringDecoder.decode(-2970584065505333L);
   }
}
