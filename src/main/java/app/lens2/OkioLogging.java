/*
 * Holds the shared java.util.logging logger named okio.Okio for static use.
 */
package app.lens2;

import java.util.logging.Logger;

public abstract class OkioLogging {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
