package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ApiLevel;
import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.ComplexEffectFormat;
import com.looksery.sdk.domain.UserDataAccess;

import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lens core's lens state ("DefaultFilterApplicator"; TaskDispatcher kind 7 makes it for the
 * core's ListingHandler): the lens events so far, the ids of the applied lenses under its lock,
 * the resources each applied lens holds, and the seed the engine gets with every lens.
 */
public final class StatusHolder {
    public final LensCore lensCore;
    public final ObservableListener resourceManager;
    public final Integer seed;
    public final SchedulerProvider2 schedulers;
    public final ValueItem<AbstractComponent> valueItem = new ValueItem<>();
    public final Lock lock = new ReentrantLock();
    public Set<String> filterIds = kotlin.collections.SetsKt.emptySet();
    public final DisposableManager disposables = new DisposableManager();

    public StatusHolder(LensCore lensCore, ObservableListener resourceManager, Integer seed, SchedulerProvider2 schedulers) {
        this.lensCore = lensCore;
        this.resourceManager = resourceManager;
        this.seed = seed;
        this.schedulers = schedulers;
    }
}
