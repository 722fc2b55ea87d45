package unnamed;

public class BackgroundDispatcher {
}
