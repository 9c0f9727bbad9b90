package app.lens2;

// Found nowhere (CallbackDispatcher kind 28 reads it): a layout inflated into each upstream ViewStub, the stub twin of ViewBinder2.

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class StubInflater<RV> implements CarouselTransformer<ViewStub, RV>, IoFunction<ViewStub, Subscribable2<RV>> {

    public final int layoutId;
    public final Class<RV> viewClass;
    public final boolean async;
    public final ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory;
    // Callers pass true for the ViewGroup layouts (the camera's composite, the widgets above the
    // carousel, the locked composite); no line of the first commit reads it.
    public final boolean container;
    public final boolean visible;
    public final boolean deferred;

    public StubInflater(int layoutId, Class<RV> viewClass, boolean async, ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory, boolean container, boolean visible, boolean deferred) {
        this.layoutId = layoutId;
        this.viewClass = viewClass;
        this.async = async;
        this.inflaterFactory = inflaterFactory;
        this.container = container;
        this.visible = visible;
        this.deferred = deferred;
    }

    // One inflation per stub.
    @Override
    public Subscribable2<RV> apply2(ViewStub stub) {
        Intrinsics.checkNotNullParameter(stub, "viewStub");
        return new SourceObservable2<>(new CallbackDispatcher(stub, this));
    }

    // The latest stub's view; a new stub drops the previous inflation's subscription.
    @Override
    public Subscribable2<RV> apply(Observable<ViewStub> viewStubs) {
        Intrinsics.checkNotNullParameter(viewStubs, "upstream");
        return viewStubs.x0(this);
    }

    public static final <RV> void deliver(String tag, int traceId, StubInflater<RV> inflater, ObservableEmitter<RV> emitter, View view) {
        com.belrorix.camerakit.internal.Tracer.logger.end(tag, traceId);
        if (inflater.visible) {
            view.setVisibility(View.VISIBLE);
        }
        if (inflater.deferred && !((SafeSubscriber) emitter).isDisposed()) {
            com.belrorix.camerakit.internal.DisposableHelper.set(((SafeSubscriber) emitter), new RunnableConsumer(new ViewHider(view, 0)));
        }
        if (!((SafeSubscriber) emitter).isDisposed()) {
            RV item = inflater.viewClass.cast(view);
            Intrinsics.checkNotNull(item);
            ((SafeSubscriber) emitter).onNext(item);
        }
    }
}
