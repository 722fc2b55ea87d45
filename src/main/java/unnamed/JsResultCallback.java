package unnamed;

public class JsResultCallback {
}
