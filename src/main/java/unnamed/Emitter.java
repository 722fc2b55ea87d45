package unnamed;

/** Receives emitted values, in suspending-call form, as a flow collector. */
public interface Emitter extends FlowCollector {
}
