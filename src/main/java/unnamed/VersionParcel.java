package unnamed;

public class VersionParcel {
}
