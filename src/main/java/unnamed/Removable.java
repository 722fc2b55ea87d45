package unnamed;

public class Removable {
}
