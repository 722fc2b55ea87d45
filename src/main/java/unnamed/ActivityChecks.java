package unnamed;

public class ActivityChecks {
}
