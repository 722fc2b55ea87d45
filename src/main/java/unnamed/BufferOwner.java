package unnamed;

/** What a SampleBuffer can be handed in place of its byte array. */
public interface BufferOwner {
}
