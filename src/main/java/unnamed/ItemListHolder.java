package unnamed;

/** Holds the track groups it offers. */
public interface ItemListHolder {
    UniqueItemList getItems();
}
