package unnamed;

public abstract class ActionTask {
}
