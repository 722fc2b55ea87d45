package unnamed;

/**
 * One step of a block cipher's mixing: reads a block and writes its result into out.
 */
public interface BlockTransform {
    void apply(byte[] block, byte[] out);
}
