package unnamed;

public class InterstitialAdComponent {
}
