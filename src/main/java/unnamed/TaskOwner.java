package unnamed;

/** What a type 14 TaskRunner3 is made for; the runner does not keep it. */
public interface TaskOwner {
}
