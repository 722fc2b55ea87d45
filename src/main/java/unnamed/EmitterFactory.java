package unnamed;

import java.util.Set;

/**
 * Makes the event emitter of one kind over the listener entries its set joins: 0 clicks, 2
 * impressions, 3 adapter events, 4 ad events, 5 loads, 9 video, 12 visibility, 19 app events and
 * 23 rewards. The close (1), metadata (6) and overlay (18) emitters have no class here.
 */
public final class EmitterFactory implements Provider3 {
    public final SetUnion set;
    public final int kind;

    public EmitterFactory(SetUnion set, int kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Set<ListenerEntry> entries = set.get();
        switch (kind) {
            case 0:
                return new ClickEmitter(entries);
            case 2:
                return new ImpressionEmitter(entries);
            case 3:
                return new AdapterEventEmitter(entries);
            case 4:
                return new AdEventEmitter(entries);
            case 5:
                return new LoadEventEmitter(entries);
            case 9:
                return new VideoEventEmitter(entries);
            case 12:
                return new VisibilityEmitter(entries);
            case 19:
                return new AppEventEmitter(entries);
            case 23:
                return new RewardEmitter(entries);
            default:
                throw new IllegalStateException("EmitterFactory kind " + kind + " has no emitter");
        }
    }
}
