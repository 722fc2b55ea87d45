package unnamed;

public class RopePieceIterator {
}
