package unnamed;

public class ConverterRegistry {
}
