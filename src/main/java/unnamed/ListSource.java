package unnamed;

public class ListSource {
}
