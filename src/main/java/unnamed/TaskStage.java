package unnamed;

/** The stages an ad load goes through, in order. */
public enum TaskStage {
    INITIAL, ADAPTER, MEDIATION_SETUP, MEDIATION_LOAD, MEDIATION_RESULT, CUSTOM_SETUP, CUSTOM_LOAD
}
