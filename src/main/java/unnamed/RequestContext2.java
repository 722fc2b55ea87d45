package unnamed;

public class RequestContext2 {
}
