package unnamed;

public class SupportLibInfo {
}
