package unnamed;

public class ValidationResult {
}
