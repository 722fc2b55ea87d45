package unnamed;

public class TaskBuilder {
}
