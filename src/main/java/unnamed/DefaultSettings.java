/*
 * Empty subclass of AbstractBaseResponse that adds no fields or behavior.
 */
package unnamed;

public final class DefaultSettings extends AbstractBaseResponse {}
