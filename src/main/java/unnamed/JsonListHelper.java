package unnamed;

public class JsonListHelper {
}
