package unnamed;

import com.google.android.gms.ads.AdRequest;

import java.util.function.Consumer;

/** Stores a value on an ad request builder; kind 2 sets the content URL. */
public final class AdRequestBuilderConsumer implements Consumer {
    public final AdRequest.Builder builder;
    public final int kind;

    public AdRequestBuilderConsumer(AdRequest.Builder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 2) {
            this.builder.a.title = (String) value;
        }
    }
}
