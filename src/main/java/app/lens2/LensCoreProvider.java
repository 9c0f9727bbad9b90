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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

public final class LensCoreProvider extends RenderableLambda implements ValueSupplier4 {

    public final StatusHolder core;
    public final int kind;

    public LensCoreProvider(StatusHolder core, int kind) {
        super(0);
        this.kind = kind;
        this.core = core;
    }

    @Override
    public Object getValue2() {
        switch(kind) {
            case 0: {
                AbstractInflaterFactory5 factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 0);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 1: {
                StatusHolder holder = this.core;
                AbstractInflaterFactory5 factory = holder.lensCore;
                LensController animatorHelper = new LensController(factory, holder, 0);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return new FilterApplicator(animatorHelper, holder, 0);
            }
            case 2: {
                AbstractInflaterFactory5 factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 1);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 3: {
                StatusHolder holder = this.core;
                AbstractInflaterFactory5 factory = holder.lensCore;
                LensController animatorHelper = new LensController(factory, holder, 1);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return new DelegatingStore(animatorHelper, holder, 0);
            }
            case 4: {
                AbstractInflaterFactory5 factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 7);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 5: {
                AbstractInflaterFactory5 factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 10);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 6: {
                AbstractInflaterFactory5 factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 12);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 7: {
                StatusHolder holder = this.core;
                AbstractInflaterFactory5 factory = holder.lensCore;
                LensController animatorHelper = new LensController(factory, holder, 2);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return new FilterApplicator(animatorHelper, holder, 1);
            }
            case 8: {
                Objects.requireNonNull(this.core.valueItem);
                ObservableWrapper5 hybridStream = new ObservableWrapper5<>(this.core.valueItem);
                ObservableDelay delay = new ObservableDelay<>(hybridStream);
                return delay.N(0L, TimeUnit.MILLISECONDS, this.core.scheduler.b());
            }
            case 9: {
                StatusHolder holder = this.core;
                AbstractInflaterFactory5 factory = holder.lensCore;
                LensController animatorHelper = new LensController(factory, holder, 3);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return new DelegatingStore(animatorHelper, holder, 1);
            }
            default: {
                AbstractInflaterFactory5 factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 16);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
        }
    }

    public static final boolean applyFilter(FilterRequest filterRequest, StatusHolder coreHolder, LSCoreManagerWrapper complexEffectProcessor, ResourceResponse filterEntry, String path) {
        LensId lensId = filterRequest.id;
        String lensName = lensId.id;
        LensFeatureStore current = coreHolder.valueItem.G0();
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
        byte[] launchData = filterRequest.launchData;
        String builder = "builder";
        if (launchData != null) {
            Intrinsics.checkNotNullExpressionValue(descriptorBuilder, builder);
            descriptorBuilder.setLaunchMetadata(launchData);
        }
        Number bytes = filterRequest.persistentStorageSizeBytes;
        if (bytes != null) {
            Intrinsics.checkNotNullExpressionValue(descriptorBuilder, builder);
            descriptorBuilder.setPersistentStorageSize(bytes.intValue());
        }
        ApiLevel apiLevel = ReactiveUtilsKt.toApiLevel(filterRequest.apiLevel);
        Intrinsics.stringPlus("applyFilter, apiLevel=", apiLevel);
        tag = "DefaultFilterApplicator";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullExpressionValue(descriptorBuilder, builder);
        descriptorBuilder.setLensApiLevel(apiLevel);
        UserDataAccess userDataAccess = ReactiveUtilsKt.toUserDataAccess(filterRequest.publicApiUserDataAccess);
        Intrinsics.stringPlus("applyFilter, publicApiUserDataAccess=", userDataAccess);
        tag = "DefaultFilterApplicator";
        Intrinsics.checkNotNullParameter(tag, "tag");
        descriptorBuilder.setPublicApiUserDataAccess(userDataAccess);
        Number seed = coreHolder.seed;
        if (seed != null) {
            descriptorBuilder.setSeed(seed.intValue());
        }
        descriptorBuilder.setIsDevLens(filterRequest.underDevelopment);
        ComplexEffectDescriptor descriptor = descriptorBuilder.build();
        Objects.toString(descriptor);
        filterRequest.toString();
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (filterRequest.async) {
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
