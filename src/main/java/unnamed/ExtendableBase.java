package unnamed;

/** Base of extension types; it declares nothing of its own. */
public abstract class ExtendableBase {
}
