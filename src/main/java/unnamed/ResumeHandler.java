package unnamed;

/** Something suspended that a scheduled task resumes on the given thread task. */
public interface ResumeHandler {
    void resumeOn(ThreadTaskBase target);
}
