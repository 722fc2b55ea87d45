package unnamed;

/** Flags for filling the user agent into ad URLs. */
public abstract class UrlFlags {
    /** Only URLs of the known ad hosts get the user agent. */
    public static final Key2 HOST_CHECK_ENABLED = Key2.createBooleanKey("url_user_agent_host_check", true);
    /** Text in the URL that the user agent replaces; empty replaces nothing. */
    public static final Key2 REPLACEMENT_TOKEN = new Key2(0, 2, "url_user_agent_token", "");
    /** Query parameter that carries the user agent; empty adds none. */
    public static final Key2 QUERY_PARAMETER = new Key2(0, 2, "url_user_agent_param", "");
    public static final Key2 LOG_FAILURES = Key2.createBooleanKey("url_user_agent_log_failures", false);
}
