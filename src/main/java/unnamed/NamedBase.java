/*
 * Base type whose string form is a fixed decoded name.
 */
package unnamed;

public abstract class NamedBase extends Base {

   public final String name = StringDecoder.decode(-2434920039315509L);

   @Override
   public final String toString() {
      return this.name;
   }
}
