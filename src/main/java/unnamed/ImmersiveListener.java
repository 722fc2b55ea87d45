package unnamed;

/** An adapter told when the app enters or leaves immersive mode. */
public interface ImmersiveListener {
    void onImmersiveModeUpdated(boolean immersive);
}
