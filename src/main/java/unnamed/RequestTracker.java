package unnamed;

/** What an ad request says about where it came from: its load type, agent and origin. */
public final class RequestTracker {
    public int type;
    public String agent;
    public String origin;

    public void setType(int type) {
        this.type = type;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
