package unnamed;

/**
 * Base of the events that carry a configuration value.
 */
public abstract class ConfigWrapperBase implements FlowEvent {
}
