package unnamed;

public final class SdkEnvironment {
}
