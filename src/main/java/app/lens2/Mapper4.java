package app.lens2;

import com.google.common.base.Optional;

/**
 * A mapper whose kind picks what it does. Kind 9 (CallbackAdapter's wait for the network) maps the
 * current network status to the signal that retries: at once when the device is connected, else on
 * the first connected status that source, the status stream, publishes. CallbackAdapter only asks it
 * while the network is down (a connected error goes on to CachedSource's back-off).
 */
public final class Mapper4 implements IoFunction<Object, Subscribable2<?>> {
    /** A status of a connected network; CallbackAdapter asks it too. */
    static final ItemPredicate<Optional<FeatureFlags>> CONNECTED = status -> status.isPresent() && status.get().isActive();

    public final Object source;
    public final int kind;

    public Mapper4(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Subscribable2<?> apply2(Object o) {
        switch (this.kind) {
            case 9: {
                Observable<Optional<FeatureFlags>> statuses = (Observable<Optional<FeatureFlags>>) this.source;
                if (CONNECTED.test((Optional<FeatureFlags>) o)) {
                    return Observable.just(o);
                }
                return statuses.filter(CONNECTED).take(1);
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
