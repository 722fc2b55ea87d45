/*
 * Searches a linked chain of numbered segments for the first one that is not removed and whose
 * index is at least a target id. Missing successors are created on the way and linked with
 * compare-and-set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SegmentLookup {
	/**
	 * A next link holding this marker ends every search, and the marker itself is returned instead
	 * of a segment.
	 */
	public static final Token EMPTY_MARKER = new Token(StringDecoder.decode(-4398982813972533L), 0);

	// Walks forward, appending new segments as needed, until a live segment with at least the requested id is reached.
	public static final Object findSegment(Node startSegment, long id, CoroutineFunction function) {
		while (startSegment.index < id || startSegment.isRemoved()) {
			Object next = NodeUpdater.nextUpdater.get(startSegment);
			Token marker = EMPTY_MARKER;
			if (next == marker) {
				return marker;
			}
			Node nextSegment = (Node) (NodeUpdater) next;
			attach: {
				if (nextSegment == null) {
					// The new segment gets the next index and the current segment as its
					// predecessor.
					nextSegment = (Node) function.invoke(startSegment.index + 1L, startSegment);
					AtomicReferenceFieldUpdater updater;
					do {
						updater = NodeUpdater.nextUpdater;
						// The new segment is installed only if next is still null. If another
						// thread linked one first, continue rereads the link and follows that
						// segment instead.
						if (updater.compareAndSet(startSegment, null, nextSegment)) {
							// If the current segment was removed while the link was added, cleanup
							// runs after the link is in place.
							if (startSegment.isRemoved()) {
								startSegment.cleanup();
							}
							break attach;
						}
					} while (updater.get(startSegment) == null);
					continue;
				}
			}
			startSegment = nextSegment;
		}
		return startSegment;
	}
}
