package unnamed;

import java.util.function.Consumer;

/**
 * Adds a value to a report as its detail; kind names the report it serves.
 */
public final class ParamConsumer implements Consumer {
    public final RequestBuilder4 builder;
    public final int kind;

    public ParamConsumer(RequestBuilder4 builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        builder.put("detail", String.valueOf(value));
    }
}
