package unnamed;

/** What a request says about the content next to the ad. */
public interface ContentInfo {
}
