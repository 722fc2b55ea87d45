package unnamed;

public class SubmittedTask {
}
