package unnamed;

/** A back-press callback kept by BackPressedDispatcher, newest last. */
public abstract class BackCallbackEntry {
}
