package unnamed;

/** What gives a {@link ViewHolder} the view an ad is shown in. */
public interface ViewSource {
}
