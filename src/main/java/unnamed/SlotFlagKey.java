/*
 * Immutable key that pairs a slot number with a flag. It equals only another key of the same class
 * with both fields equal.
 */
package unnamed;

public final class SlotFlagKey {
   public final int slot;
   public final boolean enabled;

   public SlotFlagKey(int slot, boolean enabled) {
      this.slot = slot;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && SlotFlagKey.class == other.getClass()) {
         SlotFlagKey key = (SlotFlagKey) other;
         if (this.slot == key.slot && this.enabled == key.enabled) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is slot * 31, plus 1 when enabled. Slot 2 gives 63 when enabled and 62 when not.
      return this.slot * 31 + (this.enabled ? 1 : 0);
   }
}
