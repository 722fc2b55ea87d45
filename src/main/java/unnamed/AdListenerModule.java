package unnamed;

public class AdListenerModule {
}
