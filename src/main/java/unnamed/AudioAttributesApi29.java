package unnamed;

public class AudioAttributesApi29 {
}
