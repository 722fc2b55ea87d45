package unnamed;

public class UnityAdsProvider {
}
