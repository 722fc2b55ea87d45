package unnamed;

/** Makes the task of one signal source; sources with a higher priority go first. */
public interface TaskSource {
    int getPriority();

    AsyncResult createTask();
}
