/*
 * Final pairing of an AspectRatio value with start and end offsets as longs.
 */
package unnamed;

public final class SizedSegment {

	public final AspectRatio segment;
	public final long startOffset;
	public final long endOffset;

	public SizedSegment(AspectRatio segment, long startOffset, long endOffset) {
		this.segment = segment;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}
}
