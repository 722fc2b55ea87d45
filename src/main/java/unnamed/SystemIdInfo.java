package unnamed;

/** The alarm id the system scheduler uses for one piece of work. */
public final class SystemIdInfo {
    public final String workSpecId;
    public final int alarmId;

    public SystemIdInfo(String workSpecId, int alarmId) {
        this.workSpecId = workSpecId;
        this.alarmId = alarmId;
    }
}
