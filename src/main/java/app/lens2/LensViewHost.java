/*
 * Exposes a lens host's locker, schedulers, lifecycle signal, inflater factory, notification
 * listener and attributed feature by forwarding each request to the host cast to LensHostImpl.
 * createSource builds one StreamState on first use from the host's lens state, its configuration
 * repository and the system clock, then returns that same object. The container, stub and view
 * streams given to the constructor are stored alongside.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class LensViewHost extends ObservableSource2 {
    /**
     * Must be a LensHostImpl at run time, because every getter here casts it.
     */
    public final LensHost lensHost;
    public final Observable<ViewGroup> containerFlow;
    public final Observable<ViewStub> stubFlow;
    public final Observable<View> viewFlow;
    public volatile Object viewModelCache;
    public volatile Object sourceCache;
    public volatile Object spareCache;
    @Override
    public MarkerType getLocker(){
        // Returns the same lensState object that createSource passes to StreamState, so the locker
        // and the source share it.
        return ((LensHostImpl) lensHost).lensState;
    }
    @Override
    public DefaultSchedulersProvider getSchedulerProvider() {
        return ((LensHostImpl) lensHost).getSchedulerProvider();
    }
    @Override
    public Observable<LensBaseState> getLifecycleSignal() {
        return ((LensHostImpl) lensHost).getLifecycleSignal();
    }
    @Override
    public ExtensionCallback<Context, AsyncLayoutInflater> getInflaterFactory() {
        return ((LensHostImpl) lensHost).getInflaterFactory();
    }
    @Override
    public NotificationListener getNotificationListener() {
        return ((LensHostImpl) lensHost).getNotificationListener();
    }
    @Override
    public NamedProject getAttributedFeature() {
        return ((LensHostImpl) lensHost).getAttributedFeature();
    }
    @Override
    public ResultMapper13 createSource() {
        Object obj = this.viewModelCache;
        // Only the first caller builds the source; later calls find the built object outside the
        // lock and return it without locking.
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.viewModelCache;
                if (obj2 instanceof LazyLock) {
                    MarkerType lensLocker = ((LensHostImpl) lensHost).lensState;
                    ConfigurationRepository configurationRepository = ((LensHostImpl) lensHost).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(lensLocker, "lensLocker");
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    // Built once per instance, with SystemClock2.INSTANCE as its clock.
                    obj2 = new StreamState(lensLocker, configurationRepository, SystemClock2.INSTANCE);
                    LazyLock.reentrantCheck(this.viewModelCache, obj2);
                    this.viewModelCache = obj2;
                }
                obj = obj2;
                return (ResultMapper13) obj;
            }
        } else {
            return (ResultMapper13) obj;
        }
    }
    public LensViewHost(LensHost lensHost, Observable<ViewGroup> containerFlow, Observable<ViewStub> stubFlow, Observable<View> viewFlow) {
        this.viewModelCache = new LazyLock();
        this.sourceCache = new LazyLock();
        this.spareCache = new LazyLock();
        this.lensHost = lensHost;
        this.containerFlow = containerFlow;
        this.stubFlow = stubFlow;
        this.viewFlow = viewFlow;
    }
}
