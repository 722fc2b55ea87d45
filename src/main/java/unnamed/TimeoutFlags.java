package unnamed;

public class TimeoutFlags {
}
