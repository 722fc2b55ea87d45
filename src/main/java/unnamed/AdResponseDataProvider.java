package unnamed;

public final class AdResponseDataProvider {
}
