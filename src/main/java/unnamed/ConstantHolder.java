/*
 * Defines ZERO as 0, assigned in a static initializer that also calls StringDecoder.decode once at
 * class load.
 */
package unnamed;

/** Holds a constant. */
public abstract class ConstantHolder {

  public static final int ZERO;

  static {
    ZERO = 0;
    StringDecoder.decode(-3205776474634293L);
  }
}
