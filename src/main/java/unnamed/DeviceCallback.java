package unnamed;

public class DeviceCallback {
}
