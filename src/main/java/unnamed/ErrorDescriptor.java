package unnamed;

/** An error described by its domain, code, category, text and the arguments the text refers to. */
public interface ErrorDescriptor {
    String getDomain();

    int getCode();

    Enum getErrorCategory();

    String getDescription();

    Object[] getErrorArguments();
}
