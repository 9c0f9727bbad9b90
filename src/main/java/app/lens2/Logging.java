package app.lens2;

import java.util.logging.Logger;

// Missing from the first commit; PublicSuffixList reads its LOGGER (a java.util.logging.Logger).
public final class Logging {
    public static final Logger LOGGER = Logger.getLogger(Logging.class.getName());

    private Logging() {
    }
}
