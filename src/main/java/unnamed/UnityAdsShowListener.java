package unnamed;

public class UnityAdsShowListener {
}
