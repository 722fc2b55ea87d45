/*
 * Hands its container message to BaseConfig's constructor and adds no behaviour of its own.
 */
package unnamed;

public final class GeneratedBuilder extends BaseConfig {

   public GeneratedBuilder(GeneratedMessageLite2 container) {
      super(container);
   }

}
