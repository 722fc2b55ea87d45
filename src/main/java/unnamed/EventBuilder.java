package unnamed;

/** Builds a state event: its name and flag. build gives a copy that later changes do not touch. */
public final class EventBuilder {
    public String name;
    public boolean flag;

    public final EventBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final EventBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public final EventBuilder build() {
        return new EventBuilder().setName(this.name).setFlag(this.flag);
    }

    @Override
    public String toString() {
        return this.name + "=" + this.flag;
    }
}
