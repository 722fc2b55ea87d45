package unnamed;

public class AudioDeviceRef {
}
