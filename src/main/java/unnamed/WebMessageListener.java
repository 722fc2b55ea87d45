package unnamed;

public class WebMessageListener {
}
