package unnamed;

public final class ClickSignalService {
}
