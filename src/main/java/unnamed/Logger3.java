package unnamed;

import java.util.logging.Logger;

/** A java.util.logging logger for a class, made on first use. */
public final class Logger3 {
    public final String name;
    private volatile Logger logger;

    public Logger3(Class owner) {
        this.name = owner.getName();
    }

    public final Logger getLogger() {
        Logger result = this.logger;
        if (result == null) {
            result = Logger.getLogger(this.name);
            this.logger = result;
        }
        return result;
    }
}
