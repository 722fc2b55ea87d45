package unnamed;

public class ConverterHolder {
}
