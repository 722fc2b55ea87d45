/*
 * Adds no members of its own; it only makes NumberUtils available as a final type.
 */
package unnamed;

public final class EmptyExtension extends NumberUtils {}
