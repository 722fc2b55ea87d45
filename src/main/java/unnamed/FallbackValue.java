/*
 * Empty subclass of BaseWrappedException that adds no fields or behavior.
 */
package unnamed;

public final class FallbackValue extends BaseWrappedException {}
