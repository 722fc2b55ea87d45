package unnamed;

public interface RemoteOperation {
}
