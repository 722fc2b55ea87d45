package unnamed;

public class AudioHost {
}
