// Stand-in for the AndroidX profile installer initializer, which no reachable registry serves.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
