package unnamed;

public class FutureSettingCallback {
}
