package unnamed;

public class InstanceProvider {
}
