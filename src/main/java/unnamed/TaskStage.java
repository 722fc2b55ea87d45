package unnamed;

public class TaskStage {
}
