package unnamed;

public class InterstitialAdSubcomponent {
}
