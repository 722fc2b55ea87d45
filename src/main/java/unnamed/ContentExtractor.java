package unnamed;

public class ContentExtractor {
}
