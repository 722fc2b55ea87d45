/*
 * Base for named features that register themselves on construction. A feature may run on the
 * current build when its key is an allowed id, or on two specific build types when the suffixed
 * key is allowed.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class BuildGatedFeature implements GatedFeature {
   /**
    * Every constructed feature is added here and nothing in this class removes it.
    */
   public static final HashSet registry = new HashSet<>();
   public final String name;
   public final String key;

   public BuildGatedFeature(String name, String key) {
      this.name = name;
      this.key = key;
      registry.add(this);
   }

   public abstract boolean isActive();

   public boolean isAllowedOnBuild() {
      HashSet allowed = IdRegistry.allowedIds;
      String key = this.key;
      // Example: a key that is not allowed directly passes only if Build.TYPE equals one of the
      // two decoded types and the key with the suffix is in the allowed set.
      if (!allowed.contains(key)) {
         // Otherwise only matching build types with the suffixed key are allowed
         String firstType = StringDecoder.decode(-3023790120368181L);
         String buildType = Build.TYPE;
         if (!firstType.equals(buildType) && !StringDecoder.decode(-3023807300237365L).equals(buildType)
               || !allowed.contains(key.concat(StringDecoder.decode(-3023871724746805L)))) {
            return false;
         }
      }

      return true;
   }
}
