/*
 * Holds one OptionType and treats it as a value: two holders are equal when they hold the same
 * constant, and the hash mixes the class with that constant. isSet reports whether the option
 * differs from OptionType.UNSET, and toString wraps the option's text in decoded text.
 */
package unnamed;

import java.util.Objects;

public final class EnumValueHolder extends BaseRange {

   public final OptionType option;


   public EnumValueHolder(OptionType option) {
      this.option = option;
   }

   public final boolean isSet() {
      OptionType option = this.option;
      boolean set = false;
      // A null option also counts as set, since only UNSET is compared.
      if(option != OptionType.UNSET) {
         set = true;
      }

      return set;
   }

   public final boolean equals(Object thatV) {
      boolean isHolder = thatV instanceof EnumValueHolder;
      boolean same = false;
      if(!isHolder) {
         same = false;
      } else {
         if(((EnumValueHolder)thatV).option == this.option) {
            same = true;
         } else {
            same = false;
         }
      }

      return same;
   }

   public final int hashCode() {
      Object[] ior = new Object[]{EnumValueHolder.class, this.option};
      return Objects.hash(ior);
   }

   public final String toString() {
      String text = this.option.text;
      StringBuilder builder = new StringBuilder();
      StringHelpers.appendString(-872788894152757L, builder, text);
      return StringHelpers.appendAndBuild(-872960692844597L, builder);
   }
}
