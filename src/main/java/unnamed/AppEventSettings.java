package unnamed;

public class AppEventSettings {
}
