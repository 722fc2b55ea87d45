package unnamed;

public final class AdController {
}
