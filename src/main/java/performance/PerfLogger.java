package performance;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

/**
 * Logger class for Firebase Performance Monitoring.
 *
 * <p>This is mostly a wrapper on the {@link Log} to provide a logging solution with different log
 * levels. This class also provides an option to enable or disable the logging.
 */
public class PerfLogger {
  /**
   * volatile so the double-checked getInstance hands other threads a fully constructed logger.
   */
  public static volatile PerfLogger instance;

  /** The boolean that defines if the logging is enabled or disabled. */
  public boolean enabled = false;

  public final ConsoleLogger consoleLogger;

  /** Returns the singleton instance of {@link PerfLogger}. */
  public static PerfLogger getInstance() {
    // This first check skips the lock once the instance exists. The second check inside the lock
    // stops two threads from both creating one.
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }

  public PerfLogger() {
    ConsoleLogger logger;
    // Locking the ConsoleLogger class makes every PerfLogger share one ConsoleLogger.
    synchronized (ConsoleLogger.class) {
      if (ConsoleLogger.instance == null) {
        // Type 0 falls to the default branch of ConsoleLogger.test, the LoadedState check.
        ConsoleLogger.instance = new ConsoleLogger(0);
      }
      logger = ConsoleLogger.instance;
    }
    consoleLogger = logger;
  }

  /** Logs a message in WARNING level. */
  public void warn(String message) {
    // Nothing is logged until enabled is set true. It starts false.
    if (enabled) {
      Objects.requireNonNull(consoleLogger);
      Log.w("FirebasePerformance", message);
    }
  }

  /** Logs a formatted message in WARNING level. */

  public void warnFormat(String format, Object... args) {
    if (enabled) {
      ConsoleLogger logger = consoleLogger;
      // Formatting only happens when enabled, so disabled calls skip String.format. Locale.ENGLISH
      // keeps output identical whatever the device locale.
      String message = String.format(Locale.ENGLISH, format, args);
      Objects.requireNonNull(logger);
      Log.w("FirebasePerformance", message);
    }
  }

  /** Logs a message in INFO level with a custom string representation. */
  public void infoFormat(String format, Object... args) {
    if (enabled) {
      ConsoleLogger logger = consoleLogger;
      String message = String.format(Locale.ENGLISH, format, args);
      Objects.requireNonNull(logger);
      Log.i("FirebasePerformance", message);
    }
  }

  /** Logs a message in DEBUG level. */
  public void debug(String message) {
    if (enabled) {
      Objects.requireNonNull(consoleLogger);
      Log.d("FirebasePerformance", message);
    }
  }

  /** Logs a message in DEBUG level with a custom string representation. */
  public void debugFormat(String format, Object... args) {
    if (enabled) {
      ConsoleLogger logger = consoleLogger;
      String message = String.format(Locale.ENGLISH, format, args);
      Objects.requireNonNull(logger);
      Log.d("FirebasePerformance", message);
    }
  }

  /** Logs a message in ERROR level with a custom string representation. */
  public void errorFormat(String format, Object... args) {
    if (enabled) {
      ConsoleLogger logger = consoleLogger;
      String message = String.format(Locale.ENGLISH, format, args);
      Objects.requireNonNull(logger);
      Log.e("FirebasePerformance", message);
    }
  }

}
