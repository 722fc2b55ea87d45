/*
 * Holds a single flag constant, NONE, set to zero when the class initializes.
 */
package unnamed;

public abstract class DefaultFlags {
   public static final int NONE;

   static {
      NONE = 0;
      StringDecoder.decode(-3144547420862517L);
      StringDecoder.decode(-3144057794590773L);
   }
}
