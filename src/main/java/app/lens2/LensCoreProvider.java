/*
 * Builds lens-core components on demand and applies lens effects to the native effect processor.
 * getValue2 picks a component by kind, always over the lens core of the shared StatusHolder. Most
 * kinds wrap the core in a Logger2 with a kind-specific mode; kinds 1 and 7 build a LensController
 * over core and holder and wrap it in a FilterApplicator. applyFilter is the static path: it
 * records a requested lens in the holder's state, its lock-guarded filter ids and its disposables,
 * then hands the processor a descriptor built from the request.
 */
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

// Its kinds 3, 7, 8 and 9 (getValue2's cases) and the imports only they use were moved, with their
// lines, to LensCoreProviderCases.java (stays on build/excluded.txt): 3, 7 and 9 need LensController's
// kinds 1-3 (not known) and FilterApplicator's mode 1 / DelegatingStore (out); 8 needs
// ObservableDelay and its N (found nowhere). This file keeps kinds 0, 2, 4, 5, 6 and the default (the
// Logger2 components) and kind 1 (a lens applied: FilterApplicator mode 0 over LensController kind 0).
// The lens core, AbstractInflaterFactory5 in the first commit, is StatusHolder's LensCore. Move a kind
// back with its lines.
// Kind 7 came back with its lines (FilterApplicator mode 1 over LensController kind 2: both throw
// IllegalStateException until their moved lines come back).

public final class LensCoreProvider extends RenderableLambda implements ValueSupplier4 {

    /**
     * Holder whose lensCore every kind builds on; kinds 1 and 7 also pass the holder itself on.
     */
    public final StatusHolder core;
    /**
     * Selects which component getValue2 builds; it is fixed at construction.
     */
    public final int kind;

    public LensCoreProvider(StatusHolder core, int kind) {
        super(0);
        this.kind = kind;
        this.core = core;
    }

    @Override
    public Object getValue2() {
        // Logger2 modes by kind: 0 gets 0, 2 gets 1, 4 gets 7, 5 gets 10 and 6 gets 12. Any kind
        // without its own case, such as 3 or 8, takes the default mode 16.
        switch(kind) {
            case 0: {
                LensCore factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 0);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 1: {
                StatusHolder holder = this.core;
                LensCore factory = holder.lensCore;
                LensController animatorHelper = new LensController(factory, holder, 0);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                // Kind 1 pairs LensController mode 0 with FilterApplicator mode 0; kind 7 below
                // uses 2 and 1.
                return new FilterApplicator(animatorHelper, holder, 0);
            }
            case 2: {
                LensCore factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 1);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 4: {
                LensCore factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 7);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 5: {
                LensCore factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 10);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 6: {
                LensCore factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 12);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
            case 7: {
                StatusHolder holder = this.core;
                LensCore factory = holder.lensCore;
                LensController animatorHelper = new LensController(factory, holder, 2);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return new FilterApplicator(animatorHelper, holder, 1);
            }
            // The other kinds were moved with their lines to LensCoreProviderCases.java.
            default: {
                LensCore factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 16);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
            }
        }
    }

    /**
     * filterRequest, coreHolder and the holder's valueItem, lock and disposables must be non-null;
     * disposables is checked explicitly just before use.
     */
    public static final boolean applyFilter(FilterRequest filterRequest, StatusHolder coreHolder, LSCoreManagerWrapper complexEffectProcessor, ResourceResponse filterEntry, String path) {
        // The lens's id string is the name used for the filter ids, the descriptor and the
        // disposables key.
        LensId lensId = filterRequest.getId();
        String lensName = lensId.id;
        AbstractComponent current = coreHolder.valueItem.G0();
        // A new InitiatedState carrying just this request is published unless the current state is
        // already an ActionBase2 for the same lens. Re-applying the active lens therefore does not
        // republish, and a null state counts as different.
        if (current == null || !(current instanceof ActionBase2) || !Intrinsics.areEqual(((ActionBase2) current).actionId, lensId)) {
            Intrinsics.stringPlus("Filter initiated ", lensId);
            String tag = "DefaultFilterApplicator";
            Intrinsics.checkNotNullParameter(tag, "tag");
            coreHolder.valueItem.c(new InitiatedState(ReactiveUtilsKt.singletonListOf(filterRequest)));
        }
        Set ids = FlowUtilsKt.singletonSet(lensName);
        Lock lok = coreHolder.lock;
        // The holder's lock guards filterIds. The previous set is replaced, not merged, so only
        // this lens stays listed.
        lok.lock();
        try {
            coreHolder.filterIds = ids;
        } finally {
            lok.unlock();
        }
        String tag = "DefaultFilterApplicator";
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The initialization effect is switched off before the new effect is built and applied.
        complexEffectProcessor.setInitializationEffectEnabled(false);

        boolean x = filterEntry.isSingleFile;
        // A single-file entry is loaded as an archive; anything else is loaded as a directory at
        // the given path.
        ComplexEffectDescriptor.Builder descriptorBuilder = ComplexEffectDescriptor.newBuilder(lensName, path, x ? ComplexEffectFormat.ARCHIVE : ComplexEffectFormat.DIRECTORY);
        byte[] launchData = filterRequest.getLaunchData();
        String builder = "builder";
        // Launch metadata and persistent storage size are optional: each is set only when the
        // request supplies a non-null value.
        if (launchData != null) {
            Intrinsics.checkNotNullExpressionValue(descriptorBuilder, builder);
            descriptorBuilder.setLaunchMetadata(launchData);
        }
        Number bytes = filterRequest.getPersistentStorageSizeBytes();
        if (bytes != null) {
            Intrinsics.checkNotNullExpressionValue(descriptorBuilder, builder);
            descriptorBuilder.setPersistentStorageSize(bytes.intValue());
        }
        // Api level and user data access are converted from the request's own values before they
        // go on the descriptor.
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
        // The holder's seed is applied through intValue, but only when it is set.
        if (seed != null) {
            descriptorBuilder.setSeed(seed.intValue());
        }
        descriptorBuilder.setIsDevLens(filterRequest.getUnderDevelopment());
        ComplexEffectDescriptor descriptor = descriptorBuilder.build();
        Objects.toString(descriptor);
        filterRequest.toString();
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The request decides between applyComplexEffectAsync and the plain applyComplexEffect
        // call.
        if (filterRequest.getAsync()) {
            complexEffectProcessor.applyComplexEffectAsync(descriptor);
        } else {
            complexEffectProcessor.applyComplexEffect(descriptor);
        }
        Objects.requireNonNull(coreHolder.disposables);
        Intrinsics.checkNotNullParameter(lensName, "key");
        // The filter entry is registered under the lens name as a one-element set after the effect
        // is handed off. The method returns true whenever it completes.
        coreHolder.disposables.addDisposables(lensName, FlowUtilsKt.singletonSet(filterEntry));
        return true;
    }
}
