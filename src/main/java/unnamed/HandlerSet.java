package unnamed;

public class HandlerSet {
}
