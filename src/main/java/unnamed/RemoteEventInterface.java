package unnamed;

public class RemoteEventInterface {
}
