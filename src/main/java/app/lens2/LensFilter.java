/*
 * Two allow checks: one on a ConsoleLogger, one on a Class.
 */
package app.lens2;

import performance.ConsoleLogger;

public interface LensFilter {

    boolean isAllowed(ConsoleLogger logger);
    boolean isTypeAllowed(Class<?> type);
}
