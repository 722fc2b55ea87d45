package unnamed;

public interface RequestMapper {
    /**
     * Single-method mapping from an AudioTrackLauncher to a DatabaseOpenHelper.
     */
    DatabaseOpenHelper map(AudioTrackLauncher request);
}
