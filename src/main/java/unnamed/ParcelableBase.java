package unnamed;

/** The field-header parcelables under the name some of them extend. */
public abstract class ParcelableBase extends AbstractParcelable {
}
