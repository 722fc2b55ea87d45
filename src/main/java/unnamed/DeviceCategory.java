package unnamed;

/** The kind of device, by UI mode, with the label sent to measurement scripts. */
public enum DeviceCategory {
    NORMAL("mobile"),
    TELEVISION("ctv"),
    OTHER("other");

    public final String label;

    DeviceCategory(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
