package unnamed;

public class SdkUtils {
}
