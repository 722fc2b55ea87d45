package unnamed;

/**
 * Asset keys of native ads. CLICK_KEYS are the assets whose presence lets a click on the ad
 * container be forwarded; the ids are not part of this project, so the list is empty and no click
 * is forwarded until they are filled in.
 */
public final class NativeAdKeys {
    public static final EmptyList CLICK_KEYS = EmptyList.EMPTY;

    private NativeAdKeys() {
    }
}
