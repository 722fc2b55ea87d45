package unnamed;

import android.content.Context;

/**
 * Makes the stages that run a named function of the ad script: each stage encodes its input with
 * the encoder, calls the function through the script engine and decodes the reply with the
 * decoder (ActionFunction2 kind 0).
 */
public final class PipelineBuilder {
    public final AdProvider engine;

    public PipelineBuilder(Context context, AdRequest2 request, String scriptUrl, StateSource stateSource) {
        this.engine = new AdProvider(context, request, scriptUrl, stateSource);
    }

    public final ActionFunction2 create(String name, Object encoder, Object decoder) {
        return new ActionFunction2(decoder, encoder, engine, name, 0);
    }

    public final ActionFunction2 build(String name, Object encoder, Object decoder) {
        return create(name, encoder, decoder);
    }

    public final ActionFunction2 createFunction(String name, Object encoder, Object decoder) {
        return create(name, encoder, decoder);
    }
}
