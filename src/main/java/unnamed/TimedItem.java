package unnamed;

public class TimedItem {
}
