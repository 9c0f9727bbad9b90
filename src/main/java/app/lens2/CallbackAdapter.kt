package app.lens2

import com.google.common.base.Optional

/**
 * CachedSource's first stage: a network error while the network is down waits for it before its
 * stream is subscribed again; one while it is up goes on to the back-off. Written for the
 * one-argument CallbackAdapter that the first commit's CachedSource calls (not in the first commit);
 * it follows CallbackDispatcher's kind 27 (in CallbackDispatcherCases.kt), with the status stream
 * read from the predicate's lens core and take(1) where kind 27 has firstOrError.
 */
class CallbackAdapter(val source: ErrorPredicate3) : IoFunction<Throwable, Subscribable2<*>> {

    override fun apply2(o: Throwable): Subscribable2<*> {
        val exceptionPredicate = source
        val shouldRetry: Observable<Optional<FeatureFlags>> = exceptionPredicate.lensCoreProvider.get().networkStatuses()
        val error = o
        // Retryable errors read the stream's next value; take(1) completes empty if that stream
        // does. Other errors are passed on unchanged.
        return if (exceptionPredicate.handles(error)) {
            shouldRetry
                .take(1)
                .flatMap(IoFunction<Optional<FeatureFlags>, Subscribable2<*>> { status ->
                    // Connected: the error goes on to CachedSource's back-off (RetryWhenFunction).
                    if (Mapper4.CONNECTED.test(status)) DeferredErrorObservable<Any>({ error }, 0)
                    else Mapper4(shouldRetry, 9).apply2(status)
                })
        } else {
            DeferredErrorObservable<Any>({ error }, 0)
        }
    }
}
