package unnamed;

/** Told when the host pauses and resumes. */
public interface PauseResumeListener {
    void onPause();

    void onResume();
}
