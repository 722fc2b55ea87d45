package unnamed;

public class AdapterEntry {
}
