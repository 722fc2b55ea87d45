package unnamed;

public class RemoteSetupService {
}
