package unnamed;

/** A parcel that tells an ad container what to launch; NavigationRequest is the one in use. */
public abstract class ResultParcel extends AbstractParcelable {
}
