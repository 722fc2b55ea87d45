/*
 * Loading this class runs one start call with a kind-27 adapter, in its static initializer.
 */
package unnamed;

public final class StartupInitializer implements Initializer {
   public static final int INIT_FLAG;

   static {
      INIT_FLAG = 0;
      CoroutineUtils.start(new CodecListAdapter(27));
   }
}
