package unnamed;

public interface Converter {
}
