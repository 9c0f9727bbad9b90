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

    public static final boolean applyFilter(FilterRequest filterRequest, StatusHolder coreHolder, LSCoreManagerWrapper complexEffectProcessor, ResourceResponse filterEntry, String path) {
        LensId lensId = filterRequest.getId();
        String lensName = lensId.id;
        AbstractComponent current = coreHolder.valueItem.G0();
        if (current == null || !(current instanceof ActionBase2) || !Intrinsics.areEqual(((ActionBase2) current).actionId, lensId)) {
            Intrinsics.stringPlus("Filter initiated ", lensId);
            String tag = "DefaultFilterApplicator";
            Intrinsics.checkNotNullParameter(tag, "tag");
            coreHolder.valueItem.c(new InitiatedState(ReactiveUtilsKt.singletonListOf(filterRequest)));
        }
        Set ids = FlowUtilsKt.singletonSet(lensName);
        Lock lok = coreHolder.lock;
        lok.lock();
        try {
            coreHolder.filterIds = ids;
        } finally {
            lok.unlock();
        }
        String tag = "DefaultFilterApplicator";
        Intrinsics.checkNotNullParameter(tag, "tag");
        complexEffectProcessor.setInitializationEffectEnabled(false);

        boolean x = filterEntry.isSingleFile;
        ComplexEffectDescriptor.Builder descriptorBuilder = ComplexEffectDescriptor.newBuilder(lensName, path, x ? ComplexEffectFormat.ARCHIVE : ComplexEffectFormat.DIRECTORY);
        byte[] launchData = filterRequest.getLaunchData();
        String builder = "builder";
        if (launchData != null) {
            Intrinsics.checkNotNullExpressionValue(descriptorBuilder, builder);
            descriptorBuilder.setLaunchMetadata(launchData);
        }
        Number bytes = filterRequest.getPersistentStorageSizeBytes();
        if (bytes != null) {
            Intrinsics.checkNotNullExpressionValue(descriptorBuilder, builder);
            descriptorBuilder.setPersistentStorageSize(bytes.intValue());
        }
        ApiLevel apiLevel = ReactiveUtilsKt.toApiLevel(filterRequest.getApiLevel());
        Intrinsics.stringPlus("applyFilter, apiLevel=", apiLevel);
        tag = "DefaultFilterApplicator";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullExpressionValue(descriptorBuilder, builder);
        descriptorBuilder.setLensApiLevel(apiLevel);
        UserDataAccess userDataAccess = ReactiveUtilsKt.toUserDataAccess(filterRequest.getPublicApiUserDataAccess());
        Intrinsics.stringPlus("applyFilter, publicApiUserDataAccess=", userDataAccess);
        tag = "DefaultFilterApplicator";
        Intrinsics.checkNotNullParameter(tag, "tag");
        descriptorBuilder.setPublicApiUserDataAccess(userDataAccess);
        Number seed = coreHolder.seed;
        if (seed != null) {
            descriptorBuilder.setSeed(seed.intValue());
        }
        descriptorBuilder.setIsDevLens(filterRequest.getUnderDevelopment());
        ComplexEffectDescriptor descriptor = descriptorBuilder.build();
        Objects.toString(descriptor);
        filterRequest.toString();
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (filterRequest.getAsync()) {
            complexEffectProcessor.applyComplexEffectAsync(descriptor);
        } else {
            complexEffectProcessor.applyComplexEffect(descriptor);
        }
        Objects.requireNonNull(coreHolder.disposables);
        Intrinsics.checkNotNullParameter(lensName, "key");
        coreHolder.disposables.addDisposables(lensName, FlowUtilsKt.singletonSet(filterEntry));
        return true;
    }
}
