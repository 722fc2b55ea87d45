/*
 * Exposes height, width and a minimum value as ints.
 */
package unnamed;

public interface SizeMetrics {
    int getHeight();

    int getWidth();

    int getMinimumValue();
}
