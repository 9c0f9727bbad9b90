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
}
