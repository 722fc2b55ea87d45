package unnamed;

public class WorkRequest {
}
