/*
 * Holds a name, an exactness flag and a list of segments as a value object. In equals and
 * hashCode, all names that start with a fixed decoded prefix count as one group. Two such names
 * match whenever the flag and segments match, while other names must be equal in full.
 */
package unnamed;

import java.util.List;

public final class PrefixedName {
   public final String name;
   public final boolean exact;
   public final List segments;

   static {
      StringDecoder.decode(-4359250071517237L);
   }

   public PrefixedName(String name, boolean exact, List segments) {
      this.name = name;
      this.exact = exact;
      this.segments = segments;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PrefixedName.class == other.getClass()) {
         PrefixedName otherName = (PrefixedName) other;
         // The flag and the segments are compared before the names.
         if (this.exact != otherName.exact) {
            return false;
         } else if (!this.segments.equals(otherName.segments)) {
            return false;
         } else {
            String prefix = StringDecoder.decode(-4359533539358773L);
            // If this name has the prefix, the other name only needs to have it too. Otherwise the
            // two names must be identical strings.
            if (this.name.startsWith(prefix)) {
               return otherName.name.startsWith(StringDecoder.decode(-4359563604129845L));
            } else {
               return this.name.equals(otherName.name);
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      String prefix = StringDecoder.decode(-4359043913087029L);
      String ownName = this.name;
      // All prefixed names hash as one fixed string, which keeps hashCode consistent with equals.
      // The result is (nameHash * 31 + exactBit) * 31 + segments.hashCode().
      int hash = ((ownName.startsWith(prefix) ? StringDecoder.decode(-4359073977858101L).hashCode() : ownName.hashCode()) * 31
            + (this.exact ? 1 : 0)) * 31;
      return this.segments.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(StringDecoder.decode(-4359104042629173L));
      sb.append(this.name);
      sb.append("'");
      sb.append(StringDecoder.decode(-4359159877204021L));
      sb.append(this.exact);
      sb.append(StringDecoder.decode(-4359202826876981L));
      sb.append(this.segments);
      sb.append("}");
      return sb.toString();
   }
}
