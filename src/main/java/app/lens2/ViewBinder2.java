/*
 * Configures view binding for a carousel stream. apply hands the upstream of ViewGroups to x0 with
 * a Loader holding this binder, and bindView finishes a bound view and emits it as RV.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class ViewBinder2<RV> implements CarouselTransformer<ViewGroup, RV> {

    public final int layoutId;
    public final int styleId;
    public final Class<RV> viewClass;
    public final boolean clipToBounds;
    public final ExtensionCallback<Context, AsyncLayoutInflater> factory;
    public final boolean visible;
    public final boolean deferred;

    public ViewBinder2(int layoutId, int styleId, Class<RV> viewClass, boolean clipToBounds, ExtensionCallback<Context, AsyncLayoutInflater> factory, boolean visible, boolean deferred) {
        this.layoutId = layoutId;
        this.styleId = styleId;
        this.viewClass = viewClass;
        this.clipToBounds = clipToBounds;
        this.factory = factory;
        this.visible = visible;
        this.deferred = deferred;
    }

    @Override
    public Subscribable2<RV> apply(Observable<ViewGroup> viewStubs) {
        Intrinsics.checkNotNullParameter(viewStubs, "upstream");
        return viewStubs.x0(new Loader(this));
    }

    /**
     * The emitter must be a SafeSubscriber. After the trace end and the optional visibility
     * change, the deferred step and the emit step each check isDisposed first.
     */
    public static final <RV> void bindView(String tag, int rn, ViewBinder2<RV> binder2, ObservableEmitter<RV> rvObservableEmitter, View binding) {
        com.belrorix.camerakit.internal.Tracer.logger.end(tag, rn);
        if (binder2.visible) {
            binding.setVisibility(View.VISIBLE);
        }
        if (binder2.deferred && !((SafeSubscriber) rvObservableEmitter).isDisposed()) {
            // A deferred view gets a ViewHider for it, installed on the emitter through
            // DisposableHelper.set.
            ViewHider viewHider = new ViewHider(binding, 0);
            com.belrorix.camerakit.internal.DisposableHelper.set(((SafeSubscriber) rvObservableEmitter), new RunnableConsumer(viewHider));
        }
        if (!((SafeSubscriber) rvObservableEmitter).isDisposed()) {
            // Class.cast throws ClassCastException when the view is not an RV, and checkNotNull
            // rejects a null result.
            RV item = binder2.viewClass.cast(binding);
            Intrinsics.checkNotNull(item);
            ((SafeSubscriber) rvObservableEmitter).onNext(item);
        }
    }
}
