/*
 * Abstract type joining Wrapper3 with ExtensionType; it adds no members.
 */
package unnamed;

public abstract class AbstractBaseExtension extends Wrapper3 implements ExtensionType {
}
