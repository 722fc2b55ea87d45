package unnamed;

import java.util.List;

/** A labelled series of items served over the binder under its descriptor. */
public abstract class SeriesBase extends BinderBase {
    public SeriesBase(String descriptor) {
        super(descriptor);
    }

    public abstract String getLabel();

    public abstract List getItems();
}
