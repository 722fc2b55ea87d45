package unnamed;

public class UrlProcessor {
}
