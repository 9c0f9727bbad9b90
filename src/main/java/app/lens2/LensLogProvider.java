package app.lens2;

/**
 * Provides lens logs as a stream and the current value.
 */
public abstract interface LensLogProvider {
  /**
   * An absent value arrives as an OptionalValue element, not as a missing emission.
   */
  public abstract Observable<OptionalValue<FeatureFlags>> getLogs();

  public abstract FeatureFlags getCurrentLog();
}
