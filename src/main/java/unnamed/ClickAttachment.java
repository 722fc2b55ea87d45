package unnamed;

/** The remote click handler a native ad's custom click views report to. */
public interface ClickAttachment extends AdGenRequestService {
}
