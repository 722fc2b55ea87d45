package unnamed;

public class RequestError {
}
