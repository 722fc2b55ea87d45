package unnamed;

/** A loaded ad that its adapter shows when asked. */
public interface ResponseHolder2 {
    void showAd();
}
