package unnamed;

public final class ParserRegistry {
}
