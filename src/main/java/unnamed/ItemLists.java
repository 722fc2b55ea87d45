package unnamed;

public class ItemLists {
}
