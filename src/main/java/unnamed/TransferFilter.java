/*
 * Constraint controller that treats work as constrained when either consent flag is off, and that
 * applies only to work specs in FILTERED mode.
 */
package unnamed;

public final class TransferFilter extends ConstraintController {
   static {
      AdLogger.buildTag(EncodedStrings.decode(-2818512158455861L));
   }

   public TransferFilter(Tracker tracker) {
      super(tracker);
   }

   @Override
   public final boolean isConstrained(Object value) {
      ConsentFlags flags = (ConsentFlags)value;
      // Both adsAllowed and locationAllowed must be true for the work to be unconstrained.
      return !flags.adsAllowed || !flags.locationAllowed;
   }

   @Override
   public final boolean isRelevant(WorkSpec spec) {
      return spec.constraints.mode == SessionMode.FILTERED;
   }
}
