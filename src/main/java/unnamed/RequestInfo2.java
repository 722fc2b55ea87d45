package unnamed;

public class RequestInfo2 {
}
