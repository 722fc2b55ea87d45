package unnamed;

public interface RequestMapper {
    /**
     * Single-method mapping from an AudioTrackLauncher to a MappedRequest.
     */
    MappedRequest map(AudioTrackLauncher request);
}
