/*
 * Creates an EmptyList for the track group at index, given the chosen track indices.
 */
package unnamed;

public interface TrackRendererFactory {
    EmptyList createRenderer(int index, TrackGroup trackGroup, int[] trackIndices);
}
