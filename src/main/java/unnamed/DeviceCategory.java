package unnamed;

public enum DeviceCategory {
    NORMAL, TELEVISION, OTHER
}
