package unnamed;

/** Static state of the view helpers; reading it makes sure the class is loaded first. */
public final class ViewCompatHelper {
    public static int state;

    private ViewCompatHelper() {
    }
}
