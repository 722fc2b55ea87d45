package unnamed;

public class BackedList {
}
