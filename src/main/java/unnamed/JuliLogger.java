/*
 * Sends debug messages to a java.util.logging Logger named by the constructor argument, at level
 * FINE with fixed source class and method names.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JuliLogger extends AbstractKeyedData {
    public final Logger logger;

    public JuliLogger(String str) {
        super(24);
        this.logger = Logger.getLogger(str);
    }

    @Override
    public final void logDebug(String str) {
        Logger logger = this.logger;
        Level level = Level.FINE;
        logger.logp(level, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", str);
    }
}
