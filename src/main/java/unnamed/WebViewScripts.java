package unnamed;

public class WebViewScripts {
}
