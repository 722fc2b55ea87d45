package unnamed;

public class LoadedComponent {
}
