package unnamed;

/** Told when the user clicks an ad. */
public interface AdListener2 {
    void onAdClicked();
}
