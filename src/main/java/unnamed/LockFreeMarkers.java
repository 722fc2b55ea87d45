package unnamed;

public class LockFreeMarkers {
}
