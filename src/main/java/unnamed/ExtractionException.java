package unnamed;

public class ExtractionException {
}
