package unnamed;

public final class StackHashData {
}
