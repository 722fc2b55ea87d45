/*
 * Wraps a string as a named constant. Five shared instances are built at class load from decoded
 * strings, and toString returns the wrapped value unchanged.
 */
package unnamed;

public final class Category {
   public static final Category ALPHA = new Category(StringDecoder.decode(-880021619079221L));
   public static final Category BETA = new Category(StringDecoder.decode(-880043093915701L));
   public static final Category GAMMA = new Category(StringDecoder.decode(-880073158686773L));
   public static final Category DELTA = new Category(StringDecoder.decode(-880103223457845L));
   public static final Category EPSILON = new Category(StringDecoder.decode(-880133288228917L));

   /**
    * Set once in the constructor and never changed afterwards.
    */
   public final String value;

   public Category(String value) {
       this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
