package unnamed;

public class RequestComponent {
}
