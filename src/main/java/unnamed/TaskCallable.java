package unnamed;

public class TaskCallable {
}
