package unnamed;

public class MediationOptions {
}
