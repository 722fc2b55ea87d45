package unnamed;

public class WebViewScriptRequest {
}
