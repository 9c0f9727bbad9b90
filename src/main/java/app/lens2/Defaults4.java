/*
 * Holds a zero default-flags constant; loading the class also fetches a logger.
 */
package app.lens2;

import java.util.logging.Logger;

public abstract class Defaults4 {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Logger.getLogger(Defaults4.class.getName());
    }
}
