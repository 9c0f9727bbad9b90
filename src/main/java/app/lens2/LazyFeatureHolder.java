/*
 * Disposable holder that hands out scheduler subscriptions for features. Every subscription shares
 * one DisposableSchedulers delegate, built from a name, a two-string callback and a dispose delay
 * with its time unit. Subscribing a feature tags it with the project id and wraps the tagged path
 * together with the delegate. Disposing goes straight to the delegate, and the holder reports
 * itself disposed once the delegate's shutdown flag is set.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;
import app.lens2.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class LazyFeatureHolder implements Listener4, Disposable, DefaultSchedulersProvider {
    public final DisposableSchedulers delegate;

    @Override
    public boolean isDisposed() {
        return this.delegate.shutdownRequested.get();
    }

    public LazyFeatureHolder(final String s, final BinaryFunction<? super String, ? super String, UnitValue> binaryFunction, final long n, final TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "disposeDelayTimeUnit");
        this.delegate = new DisposableSchedulers(s, binaryFunction, n, timeUnit);
    }

    public SchedulerProvider2 createSubscription(final FeaturePath dispatcherToClose) {
        return new ExecutorProvider3(dispatcherToClose, this.delegate);
    }

    public final SchedulerProvider2 subscribeFeature(final NamedProject namedProject, final String projectId) {
        Intrinsics.checkNotNullParameter(namedProject, "feature");
        return this.createSubscription(namedProject.newTagged(projectId));
    }

    @Override
    public void dispose() {
        this.delegate.dispose();
    }
}
