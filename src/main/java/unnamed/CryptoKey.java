package unnamed;

/**
 * A key made from parameters, with the id its output is prefixed with, if any.
 */
public abstract class CryptoKey extends AdEventListener2 {
}
