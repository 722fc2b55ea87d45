/*
 * Holds source, target, primary and fallback load specs and an enabled flag in final fields.
 */
package unnamed;

public final class LoadOptions {

   public final SourceSpec source;
   public final TargetSpec target;
   public final LoadSpec primary;
   public final LoadSpec fallback;
   public final boolean enabled;


   public LoadOptions(SourceSpec source, TargetSpec target, LoadSpec primary, LoadSpec fallback, boolean enabled) {
      this.source = source;
      this.target = target;
      this.primary = primary;
      // A null fallback is replaced by LoadSpec.DEFAULT, so fallback is never null after
      // construction.
      if(fallback == null) {
         this.fallback = LoadSpec.DEFAULT;
      } else {
         this.fallback = fallback;
      }

      this.enabled = enabled;
   }
}
