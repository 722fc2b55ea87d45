package unnamed;

public class DeviceEnv {
}
