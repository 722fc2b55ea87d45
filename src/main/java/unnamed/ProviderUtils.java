package unnamed;

public class ProviderUtils {
}
