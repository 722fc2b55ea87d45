package unnamed;

public class TimingEvent {
}
