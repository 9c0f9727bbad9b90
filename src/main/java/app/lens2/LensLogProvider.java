package app.lens2;


import com.google.common.base.Optional;
/**
 * Provides lens logs as a stream and the current value.
 */
public abstract interface LensLogProvider {
  /**
   * An absent value arrives as an Optional element, not as a missing emission.
   */
  public abstract Observable<Optional<FeatureFlags>> getLogs();

  public abstract FeatureFlags getCurrentLog();
}
