package unnamed;

/**
 * The options of a native ad request as the app sets them: image and layout choices, the video
 * config and the media aspect ratio. {@link ConfigParcel} is its parcelable form.
 */
public class BuilderSource {
    public boolean enabled;
    public int count;
    public boolean flagged;
    public int level;
    public AdResponseData config;
    public boolean active;
    public int priority;
}
