package unnamed;

public class BoundConnection {
}
