package unnamed;

public class AdsHelper {
}
