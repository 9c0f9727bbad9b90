// Missing from the first commit (which called it CallbackAdapter, a name app.lens2 now gives the network retry
// function); needed by RetryingSubscriber and MultiModeSource kind 2: the stop condition of a repeat-until,
// holding as target the RetryState whose stopRequested RetryingSubscriber reads. Nothing in the tree makes one yet.
package app.lens2;

public final class RepeatStop {
    public final Object target;

    public RepeatStop(RetryState target) {
        this.target = target;
    }
}
