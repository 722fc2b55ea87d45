package unnamed;

/** The data helper a kind 24 ResponseHolder wraps, as its binding provides it. */
public interface DataHelper {
}
