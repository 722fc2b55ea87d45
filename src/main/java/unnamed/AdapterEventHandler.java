package unnamed;

public class AdapterEventHandler {
}
