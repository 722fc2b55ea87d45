package unnamed;

public class UnityAdsLoadListener {
}
