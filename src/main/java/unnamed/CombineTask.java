package unnamed;

public class CombineTask {
}
