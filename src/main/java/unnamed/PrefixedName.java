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
         PrefixedName var6 = (PrefixedName) other;
         if (this.exact != var6.exact) {
            return false;
         } else if (!this.segments.equals(var6.segments)) {
            return false;
         } else {
            // If this name starts with the first decoded prefix, the other name only has to start
            // with the second. The rest of both names is ignored.
            String var2 = StringDecoder.decode(-4359533539358773L);
            if (this.name.startsWith(var2)) {
               return var6.name.startsWith(StringDecoder.decode(-4359563604129845L));
            } else {
               return this.name.equals(var6.name);
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A prefixed name hashes as one fixed decoded string, so names that equals() treats as equal
      // by prefix get the same hash. The flag and segments are then mixed in with factor 31.
      String var7 = StringDecoder.decode(-4359043913087029L);
      String var5 = this.name;
      int var3 = ((var5.startsWith(var7) ? StringDecoder.decode(-4359073977858101L).hashCode() : var5.hashCode()) * 31
            + (this.exact ? 1 : 0)) * 31;
      return this.segments.hashCode() + var3;
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder();
      var1.append(StringDecoder.decode(-4359104042629173L));
      var1.append(this.name);
      var1.append("'");
      var1.append(StringDecoder.decode(-4359159877204021L));
      var1.append(this.exact);
      var1.append(StringDecoder.decode(-4359202826876981L));
      var1.append(this.segments);
      var1.append("}");
      return var1.toString();
   }
}
