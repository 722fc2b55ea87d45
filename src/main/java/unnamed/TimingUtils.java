package unnamed;

public class TimingUtils {
}
