package unnamed;

public class EmptyItemList {
}
