package unnamed;

public class AdapterBinding {
}
