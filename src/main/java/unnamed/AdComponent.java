package unnamed;

public class AdComponent {
}
