package unnamed;

public class NetworkInfoHolder {
}
