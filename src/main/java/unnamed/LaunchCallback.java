package unnamed;

/** What a CrashReporter binding to its service logs through; TaggedLogger is one. */
public interface LaunchCallback {
}
