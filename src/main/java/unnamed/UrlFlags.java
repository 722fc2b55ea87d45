package unnamed;

public class UrlFlags {
}
