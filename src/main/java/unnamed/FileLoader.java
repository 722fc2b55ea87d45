package unnamed;

/** Makes a request builder for the view parameters it is given. */
public interface FileLoader {
    RequestBuilder2 create(ViewParams viewParams);
}
