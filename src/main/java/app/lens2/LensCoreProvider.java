package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ApiLevel;
import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.ComplexEffectFormat;
import com.looksery.sdk.domain.UserDataAccess;

import common.ReactiveUtilsKt;

import java.util.Set;
import java.util.concurrent.locks.Lock;

// Its kinds 1, 3, 7, 8 and 9 (getValue2's cases) and the imports only they use were moved, with their
// lines, to LensCoreProviderCases.java (stays on build/excluded.txt): 1, 3, 7 and 9 need LensController's
// three-argument form (found nowhere) and FilterApplicator / DelegatingStore (excluded); 8 needs
// ObservableDelay and its N (found nowhere). This file keeps kinds 0, 2, 4, 5, 6 and the default (the
// Logger2 components). The lens core, AbstractInflaterFactory5 in the first commit, is StatusHolder's
// LensCore. Move a kind back with its lines.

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
                LensCore factory = this.core.lensCore;
                Logger2 animatorHelper = new Logger2(factory, 0);
                Intrinsics.stringPlus("Created: ", animatorHelper);
                String tag = "DefaultLensCore";
                Intrinsics.checkNotNullParameter(tag, "tag");
                return animatorHelper;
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
}
