package dispatch;

import app.lens2.ValueSupplier4;

/** Runs release steps one after another and keeps the first failure. */
public final class ReleaseSteps {
  /**
   * Runs every operation even after one throws and returns only the first exception, or null if
   * none threw. Errors that are not Exceptions still propagate.
   */
  public static final Exception firstFailure(ValueSupplier4... operations) {
    Exception error = null;
    for (ValueSupplier4 operation : operations) {
      try {
        operation.getValue2();
      } catch (Exception e) {
        if (error == null) {
          error = e;
        }
      }
    }
    return error;
  }
}
