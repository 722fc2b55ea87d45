package unnamed;

public class SeekMapWrapper {
}
