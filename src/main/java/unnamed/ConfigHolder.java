package unnamed;

/**
 * Holds one AdResponseData reference, fixed at construction.
 */
public final class ConfigHolder {
   public final AdResponseData config;

   public ConfigHolder(AdResponseData config) {
      this.config = config;
   }
}
