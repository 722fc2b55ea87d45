package unnamed;

public class AdRequestResult {
}
