package unnamed;

/**
 * Holds one AdResponseData reference, fixed at construction.
 */
public final class ConfigHolder implements MediationConfig {
   public final AdResponseData config;

   public ConfigHolder(AdResponseData config) {
      this.config = config;
   }
}
