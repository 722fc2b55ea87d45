/*
 * Defines one named sequence and a one-element array holding that same instance.
 */
package unnamed;

public abstract class ProviderConstants {
  public static final NamedSequence defaultMethod =
          new NamedSequence(StringDecoder.decode(-2361278530058293L));

  public static final NamedSequence[] methods = new NamedSequence[] {defaultMethod};

}
