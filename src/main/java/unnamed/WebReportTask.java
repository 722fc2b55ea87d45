package unnamed;

/** What reporting on an ad's web data needs: the config, the dispatcher it reports through and the web store. */
public final class WebReportTask {
    public final ConfigHolder config;
    public final ReportingDispatcher dispatcher;
    public final WebSource source;

    public WebReportTask(ConfigHolder config, ReportingDispatcher dispatcher, WebSource source) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.source = source;
    }
}
