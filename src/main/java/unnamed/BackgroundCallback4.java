package unnamed;

import java.util.ArrayList;

/** The class names of the other ad SDKs found alongside this one, reported with diagnostics. */
public final class BackgroundCallback4 {
    public final ArrayList<String> classNames = new ArrayList<>();
}
