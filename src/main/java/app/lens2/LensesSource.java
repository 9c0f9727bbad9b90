package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import com.belrorix.camerakit.PromptProcessor;
import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;
import location.LocationSourceFactory;

import java.io.Closeable;

/**
 * Exposes prompt responses as a subscribable source. Each subscribe attaches a new subscriber to
 * the lenses registry and hands the observer a handle that closes that attachment. Its own attach
 * ignores the given input and returns one shared token. A sequential disposable, which starts out
 * holding the empty disposable, backs dispose and isDisposed.
 */
public final class LensesSource implements PromptProcessor, Subscribable2<PromptProcessor.PromptInput.Response>, Disposable {

    public final LocationSourceFactory<PromptProcessor> lensesRegistry;
    public final SequentialDisposable lensesEvents = new SequentialDisposable(EmptyDisposable.INSTANCE);
    public final Observable<PromptProcessor.PromptInput.Prompt> lensesSubject;

    public final MapStateSource resourcesProvider;
    public final Resources resources;
    public final SchedulerProvider2 schedulers;

    public LensesSource(LocationSourceFactory<PromptProcessor> lensesRegistry,
            MapStateSource resourcesProvider,
            Resources resources,
            SchedulerProvider2 schedulers) {
        this.lensesRegistry = lensesRegistry;
        this.resourcesProvider = resourcesProvider;
        this.resources = resources;
        this.schedulers = schedulers;
        // The prompt stream is built over this source, with 1 passed to DeferredErrorObservable.
        lensesSubject = new DeferredErrorObservable<>(new LegalPromptStream(this), 1);

    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(lensesEvents.reference);
    }

    @Override
    public void subscribe(LensObserver2<? super PromptProcessor.PromptInput.Response> observer) {
        // A null observer is rejected before anything is attached.
        Intrinsics.checkNotNull(observer, "observer");
        Closeable closeable = lensesRegistry.attach(
                new CloseableSubscriber(this, PromptProcessor.PromptInput.ShowPolicy.WHEN_DISMISSED_OR_MISSING,
                        new ObserverAdapter(observer)));
        // onSubscribe comes after attach. Disposing what the observer receives runs the
        // DisposableAction over the returned closeable.
        observer.onSubscribe(
                new RunnableConsumer(
                        new DisposableAction(closeable, 1)));
    }

    @Override
    public boolean isDisposed() {
        return lensesEvents.isDisposed();
    }

    @Override
    public Closeable attach(PromptProcessor.PromptInput promptInput) {
        return CloseableToken.KIND_ZERO;
    }
}
