package unnamed;

public final class BrowserUtilsCompanion {
}
