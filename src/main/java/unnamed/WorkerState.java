package unnamed;

public class WorkerState {
}
