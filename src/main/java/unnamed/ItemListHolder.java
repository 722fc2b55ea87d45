package unnamed;

public class ItemListHolder {
}
