// Missing from the first commit; needed by RetryingSubscriber, whose stop check reads stopRequested from
// the RetryState its RepeatStop holds. The shared flag of a repeat-until: set, the repeat completes at the
// next completion of its source instead of subscribing again. Nothing in the tree makes one yet.
package app.lens2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RetryState {
    public final AtomicBoolean stopRequested = new AtomicBoolean();
}
