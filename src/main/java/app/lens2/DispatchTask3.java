/*
 * Packs a target, an argument and a type number so that one cleanup or hand-off step can run later
 * through Action.run. The type comes from the constructor that was chosen. run switches on it to
 * do one of four things: unregister a listener or callback, remove an item from a queue or map,
 * record a consume, or pass an action to a consumer. All three fields are final and are set only
 * at construction. A type value with no case reaches the default branch, which throws
 * IllegalStateException.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import com.belrorix.camerakit.internal.NetworkStatusManager;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;

// The other types (0, 4-7, 10 and 16), their constructors and the imports only they use were
// moved, with their lines, to DispatchTask3Cases.java (stays on build/excluded.txt): each needs a class
// that is out of the build or found nowhere (DisposableSet, SignalSubject, DisposableResource,
// EventRelay, ThreadChecks, PlayerState, NetworkStatusManager, DefaultVideoPlayerView ...).
// This file keeps types 1, 2, 9 and 11-14 (11-14 put back from the written copies
// UnregisterNetworkCallbackTask, QueuedWorkRemoval and ConsumeTask), and type 3 (the
// carousel's request submitted to the camera use case; its actionConsumer() read as the use case's
// Pipeline.getInputs(), the consumer of its actions), and type 15 (the lens downloader's
// ComponentRegistry dropping a lens's entry once its download ends), and type 8
// (CachedLensStatus dropping a lens's status entry once its stream ends). Move a type back with its constructor.

// Runs one of several deferred actions; type selects which one.
public final class DispatchTask3 implements Action {
    /**
     * Set only by the constructor overload that was used, for example 8 for (CachedLensStatus,
     * String). It picks the case that run executes.
     */
    public final int type;
    /**
     * Each case casts target and argument back to the classes its constructor took. The overloads
     * keep each pair matched to its type, so the casts hold.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 1:
                // A null NetworkStatusManager throws NullPointerException here. A null
                // TelephonyManager only skips the call below.
                NetworkStatusManager networkStatusManager = (NetworkStatusManager) this.target;
                TelephonyManager telephonyManager = (TelephonyManager) this.argument;
                Objects.requireNonNull(networkStatusManager);
                if (telephonyManager != null) {
                    // Listening again with event mask 0, which is LISTEN_NONE, stops the
                    // phone-state listener from getting further updates.
                    telephonyManager.listen(networkStatusManager.phoneStateListener, 0);
                }
                return;
            case 2:
                // Hands both objects to UriDataRouter.unregisterReceiver2, which does the work for
                // this type.
                UriDataRouter.unregisterReceiver2((UriDataRouter) this.target, (BroadcastReceiver) this.argument);
                return;
            case 3:
                BaseValueProvider baseValueProvider = (BaseValueProvider) this.target;
                LensCarouselPresenter lensCarouselPresenter = (LensCarouselPresenter) this.argument;
                // Kotlin's checkNotNull throws NullPointerException carrying the given label if
                // the value is null. The other cases below use it the same way.
                Intrinsics.checkNotNull(baseValueProvider, "$action");
                Intrinsics.checkNotNull(lensCarouselPresenter, "this$0");
                Intrinsics.stringPlus("Submitting action: ", baseValueProvider);
                Intrinsics.checkNotNull("DefaultLensCarousel", "tag");
                // Sends the action into the consumer returned by the camera use case's getInputs.
                // That consumer is read when run executes, not when the task is built.
                lensCarouselPresenter.cameraUseCase.getInputs().accept(baseValueProvider);
                return;
            case 9:
                DisplayManager displayManager = (DisplayManager) this.target;
                DisplayChangeListener displayChangeListener = (DisplayChangeListener) this.argument;
                Intrinsics.checkNotNull(displayChangeListener, "$displayListener");
                // A null DisplayManager means nothing is unregistered. A null listener has already
                // failed the check above.
                if (displayManager != null) {
                    displayManager.unregisterDisplayListener(displayChangeListener);
                }
                return;
            case 11:
                NetworkObservable networkObservable = (NetworkObservable) this.target;
                NetworkStateCallback networkCallback = (NetworkStateCallback) this.argument;
                Intrinsics.checkNotNull(networkObservable, "this$0");
                Intrinsics.checkNotNull(networkCallback, "$networkCallback");
                // The connectivity manager is read from the observable when run executes. If it is
                // null, unregistering is skipped.
                ConnectivityManager connectivityManager = networkObservable.connectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return;
            case 12:
                CoreState workQueue = (CoreState) this.target;
                ExtensionCallback extensionCallback = (ExtensionCallback) this.argument;
                Intrinsics.checkNotNull(workQueue, "this$0");
                Intrinsics.checkNotNull(extensionCallback, "$work");
                ((LinkedBlockingDeque) workQueue.queue).remove(extensionCallback);
                return;
            case 13:
                NetworkStateObservable networkStateObservable = (NetworkStateObservable) this.target;
                NetworkStateCallback networkCallback2 = (NetworkStateCallback) this.argument;
                Intrinsics.checkNotNull(networkStateObservable, "this$0");
                Intrinsics.checkNotNull(networkCallback2, "$networkCallback");
                // Same as type 11, but the manager is read from a NetworkStateObservable.
                ConnectivityManager connectivityManager2 = networkStateObservable.connectivityManager;
                if (connectivityManager2 != null) {
                    connectivityManager2.unregisterNetworkCallback(networkCallback2);
                }
                return;
            case 14:
                DefaultConsumable defaultConsumable = (DefaultConsumable) this.target;
                Object tag = this.argument;
                Intrinsics.checkNotNull(defaultConsumable, "this$0");
                Intrinsics.checkNotNull(tag, "$tag");
                Intrinsics.stringPlus("LOOK:", "ReplayNonConsumedObservableTransformer#consume");
                List<?> list;
                // The tag is added and a copy of the history is taken inside one lock. The size
                // check below therefore works on a fixed snapshot even if other threads append at
                // the same time.
                synchronized (defaultConsumable.history) {
                    defaultConsumable.history.add(tag.toString());
                    list = CollectionsKt.toList(defaultConsumable.history);
                }
                // Only the first consume removes the consumable from its consumers. For example,
                // history [a] has size 1 and is removed, while history [a, b] leaves the
                // consumable in place.
                if (list.size() == 1) {
                    Objects.toString(defaultConsumable.value);
                    tag.toString();
                    Intrinsics.checkNotNull("ReplayNonConsumedObservableTransformer", "tag");
                    defaultConsumable.consumers.remove(defaultConsumable);
                } else {
                    Objects.toString(defaultConsumable.value);
                    list.toString();
                    Intrinsics.checkNotNull("ReplayNonConsumedObservableTransformer", "tag");
                }
                return;
            case 15:
                Lens2 lens2 = (Lens2) this.target;
                ComponentRegistry componentRegistry = (ComponentRegistry) this.argument;
                Intrinsics.checkNotNull(lens2, "$lens");
                Intrinsics.checkNotNull(componentRegistry, "this$0");
                Intrinsics.checkNotNull("DefaultLensDownloader", "tag");
                // Removes the registry entry keyed by the lens id.
                componentRegistry.entries.remove(lens2.id);
                return;
            case 8:
                CachedLensStatus cachedLensStatus = (CachedLensStatus) this.target;
                String id = (String) this.argument;
                Intrinsics.checkNotNull(cachedLensStatus, "this$0");
                Intrinsics.checkNotNull(id, "$id");
                // Removes the status entry keyed by the given id.
                cachedLensStatus.entries.remove(id);
                return;
            default:
                // The other types were moved with their lines to DispatchTask3Cases.java, so no other type is built.
                throw new IllegalStateException("DispatchTask3 type " + this.type);
        }
    }

    /**
     * Each overload pairs one target class with one argument class, so the type follows from the
     * overload chosen. Types 11 and 13 both take a NetworkStateCallback and differ only in the
     * target class.
     */
    public DispatchTask3(CachedLensStatus target, String argument) {
        type = 8;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(BaseValueProvider target, LensCarouselPresenter argument) {
        type = 3;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(Lens2 target, ComponentRegistry argument) {
        type = 15;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(DisplayManager target, DisplayChangeListener argument) {
        type = 9;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(NetworkStatusManager target, TelephonyManager argument) {
        type = 1;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(UriDataRouter target, BroadcastReceiver argument) {
        type = 2;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(CoreState target, ExtensionCallback argument) {
        type = 12;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(NetworkStateObservable target, NetworkStateCallback argument) {
        type = 13;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Accepts any Object as the tag. Case 14 records its toString in the history.
     */
    public DispatchTask3(DefaultConsumable target, Object argument) {
        type = 14;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(NetworkObservable target, NetworkStateCallback argument) {
        type = 11;
        this.target = target;
        this.argument = argument;
    }
}
