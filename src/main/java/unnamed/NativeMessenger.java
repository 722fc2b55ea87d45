package unnamed;

public class NativeMessenger {
}
