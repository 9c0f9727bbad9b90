package app.lens2;

// Moved out of DispatchTask3.java (stays on build/excluded.txt): its types 0, 4-7, 10 and 16 (the
// default branch) with their constructors, run()'s cases for them and the imports only they use. Each needs a
// class out of the build or found nowhere (DagMachine, DisposableSet, DisposingTask, NetworkStatusManager,
// SignalSubject, DisposableResource, EventRelay,
// ThreadChecks, DefaultVideoPlayerView, PlayerState), or (type 7) passes a
// CopyableState where e1_2 takes a CompositeConfigurationProvider.
// Type 1 (NetworkStatusManager) went back to DispatchTask3.java with its constructor.
// Type 3 (LensCarouselPresenter's request submitted to the camera use case) went back with its
// constructor, and so did type 15 (ComponentRegistry dropping a lens's entry).
// Type 8 (CachedLensStatus dropping a lens's status entry) went back.
// The original class header is kept below as it was; run()'s switch holds the moved cases.
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import com.looksery.sdk.domain.UriRequest;
import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.internal.NetworkStatusManager;
import com.belrorix.lenses.common.EmittingLifecycleObserver;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import threading.ThreadChecks;
// Runs one of several deferred actions; type selects which one.
public final class DispatchTask3 implements Action {
    /**
     * Each constructor fixes type and pairs one target type with one argument type. The casts in
     * run() depend on that pairing.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DagMachine dagMachine = (DagMachine) this.target;
                DisposableSet compositeDisposable = (DisposableSet) this.argument;
                Intrinsics.checkNotNull(dagMachine, "this$0");
                Intrinsics.checkNotNull(compositeDisposable, "$compositeDisposable");
                dagMachine.logState();
                // Logs the state first, then resets waiting on the graph with a task that disposes
                // the composite.
                CameraKitUtils.resetWaiting(dagMachine.graph, new DisposingTask(compositeDisposable, 1));
                return;
            case 4:
                Relay signalSubject = (Relay) this.target;
                DisposableResource disposable = (DisposableResource) this.argument;
                Intrinsics.checkNotNull(signalSubject, "$disposeSignal");
                Intrinsics.checkNotNull(disposable, "$subscription");
                // The dispose signal is emitted before the subscription is disposed, so
                // subscribers see it while the subscription is still live.
                signalSubject.onNext(UnitValue.INSTANCE);
                disposable.dispose();
                return;
            case 5:
                UriDataRouter uriDataRouter = (UriDataRouter) this.target;
                UriRequest uriRequest = (UriRequest) this.argument;
                Intrinsics.checkNotNull(uriDataRouter, "this$0");
                Intrinsics.checkNotNull(uriRequest, "$uriRequest");
                // Returns null when no entry exists for the request id, so running this again does
                // nothing.
                DisposableResource remove = (DisposableResource) ((ConcurrentHashMap) uriDataRouter.atomicInteger).remove(uriRequest.getId());
                if (remove != null) {
                    remove.dispose();
                }
                return;
            case 6:
                LensObserver2 relay = (EventRelay) this.target;
                Class<?> cls = (Class<?>) this.argument;
                Intrinsics.checkNotNull(relay, "$eventReporterTrigger");
                Intrinsics.checkNotNull(cls, "$clazz");
                relay.accept(cls);
                return;
            case 7:
                SchedulerProvider2 schedulerProvider2 = (SchedulerProvider2) this.target;
                CopyableState copyableState = (CopyableState) this.argument;
                Intrinsics.checkNotNull(schedulerProvider2, "$qualifiedSchedulers");
                Intrinsics.checkNotNull(copyableState, "$this_apply");
                // Runs the task on the lenses scheduler after a delay of 7 seconds.
                schedulerProvider2.getLensesScheduler().schedule(new androidx.appcompat.widget.e1_2(copyableState), 7L, TimeUnit.SECONDS);
                return;
            case 10:
                androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) this.target;
                EmittingLifecycleObserver observer = (EmittingLifecycleObserver) this.argument;
                Intrinsics.checkNotNull(observer, "$observer");
                // Asserts the main thread before removing the observer from the lifecycle.
                ThreadChecks.assertMainThread(null, 1);
                lifecycle.removeObserver(observer);
                return;
            // Handles type 16 (DefaultVideoPlayerView constructor) and any unmatched type.
            default:
                DefaultVideoPlayerView defaultVideoPlayerView = (DefaultVideoPlayerView) this.target;
                BaseState4 baseState4 = (BaseState4) this.argument;
                int initialValue = DefaultVideoPlayerView.INITIAL_VALUE;
                Intrinsics.checkNotNull(defaultVideoPlayerView, "this$0");
                // The argument must be a PlayerState at runtime, or the cast throws.
                defaultVideoPlayerView.stateSubject.onNext(((PlayerState) baseState4).state);
                return;
        }
    }

    public DispatchTask3(androidx.lifecycle.Lifecycle target, EmittingLifecycleObserver argument) {
        type = 10;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(DefaultVideoPlayerView target, BaseState4 argument) {
        // Type 16 has no case of its own and runs the default branch.
        type = 16;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(Relay target, DisposableResource argument) {
        type = 4;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(UriDataRouter target, UriRequest argument) {
        type = 5;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(EventRelay target, Class argument) {
        type = 6;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(SchedulerProvider2 target, CopyableState argument) {
        type = 7;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(DagMachine target, DisposableSet argument) {
        type = 0;
        this.target = target;
        this.argument = argument;
    }

}
