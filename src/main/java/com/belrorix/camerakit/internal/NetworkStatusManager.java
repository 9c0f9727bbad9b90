/*
 * Tracks the device's current network status as an Optional<FeatureFlags> and republishes every
 * change. New statuses arrive through onNetworkStatus, which stores them in the volatile status
 * field, asks the three ImageSourceFactory syncs to synchronize and pushes the value into a relay;
 * networkStatuses replays the stored value ahead of that relay. The constructor wires
 * configuration streams, a periodic task and, on Android 10 only, a phone state listener, all on
 * the injected scheduler. checkThreshold and createStatusStream start further work on demand.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.belrorix.dagger.qualifier.ForApplication;
import com.belrorix.dagger.scope.CoreServiceScope;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.core2.ImageSourceFactory;
import app.lens2.Action;
import app.lens2.ActionDispatcher;
import app.lens2.Completable;
import app.lens2.CompositeConfigurationProvider;
import app.lens2.ConfigLongGetter;
import app.lens2.ConfigLongGetter2;
import app.lens2.ConsumerAdapter7;
import app.lens2.ConsumerPair;
import app.lens2.DispatchTask3;
import app.lens2.Disposable;
import app.lens2.FeatureFlags;
import app.lens2.ItemPredicate;
import app.lens2.Observable;
import app.lens2.LensLogProvider;
import app.lens2.NetworkInfoSource;
import app.lens2.NetworkStateListener;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import app.lens2.OperatorSubscriber;
import app.lens2.PhoneAndLifecycleTask;
import app.lens2.Relay;
import app.lens2.Functions;
import app.lens2.Scheduler;
import app.lens2.SubscribeTask;
import app.lens2.Supplier;
import app.lens2.SwitchingConsumer3;
import app.lens2.TagInterface;
import app.lens2.TrackedSubscriber;
import app.lens2.ValueConsumer;
import app.lens2.ValueItem;
import app.media.DispatchRunnable;
import app.threading.SchedulerExecutor;

@CoreServiceScope
public class NetworkStatusManager implements TagInterface {
    public final ImageSourceFactory carrierSync;
    public volatile Disposable cachedStatus;
    public volatile boolean checking = false;

    public final AtomicInteger attemptCount = new AtomicInteger(0);
    public final ValueItem<Optional<FeatureFlags>> networkSubject = new ValueItem<>();
    public final Supplier<LensLogProvider> logProviderSupplier;
    public final Gson tracker;
    public volatile long lastCheckedAt = 0L;
    /**
     * Last threshold seen by checkThreshold, guarded by lock; -1 means none yet, so the first
     * check schedules work unless the configured value is itself -1.
     */
    public long lastThreshold = -1L;
    public final Object lock = new Object();
    public final Supplier<NetworkConfig> networkConfigSupplier;
    public final Scheduler scheduler;
    /**
     * Starts as Optional.absent() rather than null.
     */
    public volatile Optional<FeatureFlags> status = Optional.absent();
    /**
     * Filled once in the constructor, keyed and valued by what a_2.M and a_2.D return for each
     * network type.
     */
    public final SparseArray<String> typeNames = new SparseArray<>();
    /**
     * Selects how isSameStatus compares two present statuses: isSameAs when true, toString
     * equality when false.
     */
    public volatile boolean useStrictComparison = false;
    public final TelephonyManager telephonyManager;
    /**
     * Serialized view of networkSubject; onNetworkStatus pushes into it and networkStatuses
     * appends it after the stored value.
     */
    public final Relay<Optional<FeatureFlags>> networkStatusStream = this.networkSubject.serialized();
    public final ImageSourceFactory networkSync;
    public PhoneStateListener phoneStateListener = null;
    public final WifiManager wifiManager;
    public final Supplier<NetworkInfoSource> networkInfoSupplier;
    public final ImageSourceFactory wifiSync;

    public NetworkStatusManager(@ForApplication Context context, Set<Object> set, Supplier<CompositeConfigurationProvider> compositeConfigurationProviderSupplier, Gson networkTracker, Supplier<LensLogProvider> logProviderSupplier, Supplier<NetworkConfig> networkConfigSupplier, Scheduler scheduler, WifiManager wifiManager, TelephonyManager telephonyManager, Supplier<NetworkInfoSource> networkInfoSupplier) {
        this.networkSync = new ImageSourceFactory(this);
        this.carrierSync = new ImageSourceFactory(this);
        this.wifiSync = new ImageSourceFactory(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.logProviderSupplier = logProviderSupplier;
        this.networkConfigSupplier = networkConfigSupplier;
        this.scheduler = scheduler;
        this.tracker = networkTracker;
        this.wifiManager = wifiManager;
        this.telephonyManager = telephonyManager;
        this.networkInfoSupplier = networkInfoSupplier;
        // The loop reads exactly 20 entries, so networkTypeValues must return at least that many.
        int[] networkTypes = androidx.camera.core.a_2.networkTypeValues();
        for (int i = 0; i < 20; i++) {
            int networkType = networkTypes[i];
            this.typeNames.put(androidx.camera.core.a_2.M(networkType), androidx.camera.core.a_2.D(networkType));
        }

        CompositeConfigurationProvider configurationProvider = compositeConfigurationProviderSupplier.get();
        j2_2 thresholdKey = j2_2.CONNECTIVITY_SOURCE_FRESHNESS_THRESHOLD_MILLIS;
        Objects.requireNonNull(configurationProvider);
        Intrinsics.checkNotNullParameter(thresholdKey, "key");
        // The freshness threshold is read as a long on the scheduler; an error in the config
        // stream is replaced by 500 and the stream then completes.
        Observable thresholdSource = configurationProvider.observeKeyConfig(thresholdKey, ValueType.LONG, ConfigLongGetter.INSTANCE, ConfigLongGetter2.INSTANCE, false).observeOn(scheduler).onErrorReturnItem(500L);
        // Each config stream feeds SwitchingConsumer3 with its own selector, 0 to 2 here and 3 in
        // createStatusStream, and all share Functions.ERROR_CONSUMER for errors.
        SwitchingConsumer3 thresholdConsumer = new SwitchingConsumer3(this, 0);
        ValueConsumer errorConsumer = Functions.ERROR_CONSUMER;
        thresholdSource.subscribe(new ConsumerPair<>(thresholdConsumer, errorConsumer));
        // Unlike the other two, this boolean stream has no fallback item, so its errors go
        // straight to the error consumer.
        Observable<Boolean> unmeteredSource = compositeConfigurationProviderSupplier.get().observeBoolean(j2_2.UNMETERED_NETWORK_DETECTION).observeOn(scheduler);
        SwitchingConsumer3 unmeteredConsumer = new SwitchingConsumer3(this, 1);
        unmeteredSource.subscribe(new ConsumerPair<>(unmeteredConsumer, errorConsumer));
        Observable<Boolean> refactorSource = compositeConfigurationProviderSupplier.get().observeBoolean(j2_2.ENABLED_NETWORK_STATUS_REFACTOR).observeOn(scheduler).onErrorReturnItem(Boolean.FALSE);
        SwitchingConsumer3 refactorConsumer = new SwitchingConsumer3(this, 2);
        refactorSource.subscribe(new ConsumerPair<>(refactorConsumer, errorConsumer));
        // Android 10 needs an explicit phone state listener registration.
        if (Build.VERSION.SDK_INT == 29) {
            this.phoneStateListener = new NetworkStateListener(this, new SchedulerExecutor(scheduler));
            DispatchRunnable registerTask = new DispatchRunnable(this, telephonyManager);
            // Registration runs DispatchRunnable on the scheduler; disposing it runs DispatchTask3
            // with the same TelephonyManager, and errors are passed to
            // ActionDispatcher.ERROR_HANDLER.
            Completable registration = new SubscribeTask(registerTask).subscribeOn(scheduler).doOnDispose(new DispatchTask3(this, telephonyManager)).doOnError(ActionDispatcher.ERROR_HANDLER);
            ItemPredicate identity = Functions.ALWAYS_TRUE;
            new OperatorSubscriber<>(registration, identity).subscribe();
        }

        Scheduler periodicScheduler = this.scheduler;
        // Runs PhoneAndLifecycleTask with selector 1 every 300 seconds, the first run after 300
        // seconds rather than at once.
        periodicScheduler.schedulePeriodicallyDirect(new PhoneAndLifecycleTask(this, 1), 300L, 300L, TimeUnit.SECONDS);
    }

    /**
     * Schedules PhoneAndLifecycleTask with selector 0 only when the configured threshold changes;
     * e.g. from -1 to 500 it schedules once and stores 500, and repeated calls with 500 do
     * nothing. The compare and store happen under lock so two callers cannot both schedule for one
     * change.
     */
    public final void checkThreshold() {
        synchronized (this.lock) {
            long thresholdMillis = this.networkConfigSupplier.get().thresholdMillis;
            if (this.lastThreshold != thresholdMillis) {
                this.lastThreshold = thresholdMillis;
                this.scheduler.scheduleDirect(new PhoneAndLifecycleTask(this, 0));
            }
        }
    }

    /**
     * Subscribes to the log provider's stream, drops consecutive items TrackedSubscriber judges
     * equal and hands each remaining item to SwitchingConsumer3 selector 3. The absent seed is
     * prepended after that first doOnEach, so it skips statusConsumer and reaches only the second
     * doOnEach, whose error handler is ConsumerAdapter7.VARIANT_1. The caller owns the returned
     * Disposable.
     */
    public final Disposable createStatusStream() {
        Observable statuses = this.logProviderSupplier.get().getLogs().distinctUntilChanged(new TrackedSubscriber(this, 2));
        SwitchingConsumer3 statusConsumer = new SwitchingConsumer3(this, 3);
        ValueConsumer<Object> ignoredConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        // The stream starts with Optional.absent() before any status derived from the logs.
        return statuses.doOnEach(statusConsumer, ignoredConsumer, emptyAction, emptyAction).startWithItem(Optional.absent()).doOnEach(ignoredConsumer, ConsumerAdapter7.VARIANT_1, emptyAction, emptyAction).subscribe();
    }

    /**
     * Null gives "None"; otherwise the three placeholders are filled from getState().name(),
     * isReady() and isClosed() in that order.
     */
    public final String describe(FeatureFlags flags) {
        return flags != null
                ? String.format("Reachability: %s, isLikelyUnmetered: %b, isRoaming: %b", flags.getState().name(),
                Boolean.valueOf(flags.isReady()), Boolean.valueOf(flags.isClosed())) : "None";
    }

    /**
     * Null-safe equality for statuses: both null or both absent match, while a null or absent side
     * against a present one does not. Two present values compare by toString unless
     * useStrictComparison selects isSameAs, so in loose mode two distinct objects with equal text
     * count as the same.
     */
    public final boolean isSameStatus(Optional<FeatureFlags> first, Optional<FeatureFlags> second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null) {
            return false;
        }
        if (second == null) {
            return false;
        }
        if (!first.isPresent() && !second.isPresent()) {
            return true;
        }
        if (first.isPresent() && second.isPresent()) {
            boolean strict = this.useStrictComparison;
            FeatureFlags flags = first.get();
            if (!strict) {
                return flags.toString().equals(second.get().toString());
            }
            return flags.isSameAs(second.get());
        }
        return false;
    }

    @Override
    public Observable networkStatuses() {
        // The first item is the status read when this method is called, not when subscribed,
        // followed by each later value pushed into the relay.
        return Observable.concat(Observable.just(this.status), this.networkStatusStream);
    }

    /**
     * newStatus must be non-null, since it is dereferenced in the log call. The field is set
     * before the three syncs and the relay push, so anything reading status during those steps
     * already sees the new value.
     */
    public void onNetworkStatus(Optional<FeatureFlags> newStatus) {
        CameraLogger logger = CameraLogger.INSTANCE;
        logger.debug("NetworkStatusManager", new Object[]{this.describe(this.status.orNull()), this.describe(newStatus.orNull())});
        this.status = newStatus;
        this.networkSync.synchronize();
        this.wifiSync.synchronize();
        this.carrierSync.synchronize();
        FeatureFlags flags = newStatus.orNull();
        if (this.wifiManager != null && flags != null && flags.isEnabled()) {
            WifiInfo connectionInfo = this.wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                connectionInfo.getSSID();
            }
        }

        this.networkStatusStream.accept(newStatus);
    }
}
