package unnamed;

public class WebUtil {
}
