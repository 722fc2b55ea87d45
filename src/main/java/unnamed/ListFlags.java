package unnamed;

/**
 * String flags whose non-empty values are added, in a fixed order, to the collected flag list;
 * each is empty until the stored options set it.
 */
public abstract class ListFlags {
    public static final ConfigFlag a = new ConfigFlag("list_flag_a", "", "");
    public static final ConfigFlag b = new ConfigFlag("list_flag_b", "", "");
    public static final ConfigFlag c = new ConfigFlag("list_flag_c", "", "");
    public static final ConfigFlag d = new ConfigFlag("list_flag_d", "", "");
    public static final ConfigFlag e = new ConfigFlag("list_flag_e", "", "");
    public static final ConfigFlag f = new ConfigFlag("list_flag_f", "", "");
    public static final ConfigFlag g = new ConfigFlag("list_flag_g", "", "");
    public static final ConfigFlag h = new ConfigFlag("list_flag_h", "", "");
    public static final ConfigFlag i = new ConfigFlag("list_flag_i", "", "");
    public static final ConfigFlag j = new ConfigFlag("list_flag_j", "", "");
    public static final ConfigFlag k = new ConfigFlag("list_flag_k", "", "");
    public static final ConfigFlag l = new ConfigFlag("list_flag_l", "", "");
    public static final ConfigFlag m = new ConfigFlag("list_flag_m", "", "");
    public static final ConfigFlag n = new ConfigFlag("list_flag_n", "", "");
    public static final ConfigFlag o = new ConfigFlag("list_flag_o", "", "");
    public static final ConfigFlag p = new ConfigFlag("list_flag_p", "", "");
    public static final ConfigFlag q = new ConfigFlag("list_flag_q", "", "");
    public static final ConfigFlag r = new ConfigFlag("list_flag_r", "", "");
    public static final ConfigFlag s = new ConfigFlag("list_flag_s", "", "");
    public static final ConfigFlag t = new ConfigFlag("list_flag_t", "", "");
    public static final ConfigFlag u = new ConfigFlag("list_flag_u", "", "");
}
