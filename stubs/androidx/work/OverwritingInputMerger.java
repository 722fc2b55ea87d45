// Stand-in for the AndroidX WorkManager class, which no reachable registry serves: its input
// merger, which the project's code names by class.
package androidx.work;

public final class OverwritingInputMerger {
}
