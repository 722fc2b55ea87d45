package unnamed;

public class FutureList {
}
