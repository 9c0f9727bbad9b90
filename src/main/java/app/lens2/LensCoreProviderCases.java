package app.lens2;

// Moved out of LensCoreProvider.java (stays on build/excluded.txt): getValue2's kinds 3, 7, 8 and 9 and the
// imports only they use. Each needs classes out of the build or found nowhere: 3, 7 and 9 LensController's
// kinds 1, 2 and 3 (the written LensController knows only kind 0, which kind 1 makes; LazyProvider's
// LensController is another class, LensStreamPipeline), and FilterApplicator's mode 1 (7, in
// FilterApplicatorCases.java) or DelegatingStore (3, 9, excluded);
// 8 ObservableDelay (found nowhere) with its N(long, TimeUnit, Scheduler) and StatusHolder's scheduler.b()
// (StatusHolder has schedulers, a SchedulerProvider2 without b()). AbstractInflaterFactory5 (found nowhere) is
// the lens core, StatusHolder's LensCore, in the hub.
// Kind 7 went back to LensCoreProvider.java (AbstractInflaterFactory5 read as LensCore).
// The original class header is kept below as it was; getValue2's switch holds the moved cases.

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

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
            case 3: {
                StatusHolder holder = this.core;
                AbstractInflaterFactory5 factory = holder.lensCore;
                LensController animatorHelper = new LensController(factory, holder, 1);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return new DelegatingStore(animatorHelper, holder, 0);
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
        }
    }
}
