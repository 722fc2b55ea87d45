/*
 * Marker interface that only inherits Cloneable and adds no methods of its own.
 */
package unnamed;

public interface CloneMarker extends Cloneable {

}
