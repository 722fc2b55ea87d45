package icu.nullptr.nativetest;

/**
 * The app's ad splash, which stays up until the ad flow reports that it has finished.
 */
public final class AdSplash {
    static volatile boolean finished;

    public static void setFinished(boolean value) {
        finished = value;
    }
}
