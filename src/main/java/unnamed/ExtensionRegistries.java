/*
 * Exposes an empty extension registry and a second registry built by reflection from a class
 * looked up by name. If that class is absent or cannot be instantiated, REFLECTED_REGISTRY stays
 * null.
 */
package unnamed;

public abstract class ExtensionRegistries {
   public static final com.google.protobuf.m EMPTY_REGISTRY = new com.google.protobuf.m();
   public static final com.google.protobuf.m REFLECTED_REGISTRY;

   static {
      com.google.protobuf.m reflectedRegistry = null;

      try {
         Class registryClass = Class.forName(StringDecoder.decode(-5217899933333557L));
         reflectedRegistry = (com.google.protobuf.m)registryClass.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
      }

      REFLECTED_REGISTRY = reflectedRegistry;
   }
}
