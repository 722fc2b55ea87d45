package unnamed;

public class SecondaryRtbCallback {
}
