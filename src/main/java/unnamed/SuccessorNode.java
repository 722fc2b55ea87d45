package unnamed;

public class SuccessorNode {
}
