package app.lens2;

import com.google.common.base.Optional;

/**
 * The session's network status source that the back-off controller (ErrorPredicate3) holds.
 */
public interface TagInterface {
    /** Each network status as it changes, the current one first (absent: not known yet). */
    Observable<Optional<FeatureFlags>> networkStatuses();
}
