package unnamed;

public class AdErrors {
}
