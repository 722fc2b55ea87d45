/*
 * Defines three shared constants, each holding a label. Instances compare by identity and toString
 * returns the label, so callers match them by reference and print them by label.
 */
package unnamed;

public final class NamedConstant {
   public static final NamedConstant PRIMARY = new NamedConstant(StringDecoder.decode(-870632820570165L));
   public static final NamedConstant SECONDARY = new NamedConstant(StringDecoder.decode(-870654295406645L));
   public static final NamedConstant TERTIARY = new NamedConstant(StringDecoder.decode(-870688655145013L));
   public final String label;

   public NamedConstant(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
