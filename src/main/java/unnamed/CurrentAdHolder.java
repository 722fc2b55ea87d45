package unnamed;

/** The ad a custom-rendered session shows; told when the ad's view has been attached. */
public interface CurrentAdHolder {
    void markClicked();
}
