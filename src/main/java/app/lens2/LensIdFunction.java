package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// Several lens id lambdas in one class; mode selects the one that runs.
public final class LensIdFunction implements IoFunction, ItemPredicate {
    public final LensId lensId;
    public final int mode;

    /**
     * Matches an item against lensId, by mode: 1 a LoadedState, 2 a LensAction by actionId, 3 a
     * LensLoadingLatency, any other a Callback6 whose factory config is compared.
     */
    @Override
    public final boolean test(Object t) {
        switch (this.mode) {
            // Modes 1 and 2 were moved with their lines to LensIdFunctionCases.java: their casts do not fit the types.
            case 1:
            case 2:
                throw new IllegalStateException("LensIdFunction kind " + this.mode);
            case 3: {
                LensId lensId = this.lensId;
                LensLoadingLatency it = (LensLoadingLatency) t;
                Intrinsics.checkNotNullParameter(lensId, "$lensId");
                Intrinsics.checkNotNullParameter(it, "it");
                return Intrinsics.areEqual(it.lensId, lensId);
            }
            default: {
                LensId lensId = this.lensId;
                Callback6 it = (Callback6) t;
                Intrinsics.checkNotNullParameter(lensId, "$lensId");
                Intrinsics.checkNotNullParameter(it, "it");
                FactoryBase askedFactory = (FactoryBase) ((DefaultConsumable) it).value;
                Set<com.belrorix.camerakit.internal.MediaCategory> set = MediaTypes.IMAGE_TYPES;
                return Intrinsics.areEqual(askedFactory.createConfig(), lensId);
            }
        }
    }

    /**
     * Maps an item, by mode: 0 finds the asset with this id, 6 performs an operation for this id,
     * and other modes yield EmptyFilter2.
     */
    @Override
    public final Object apply2(Object t) {
        int mode = this.mode;
        Observable2 found = null;
        switch (mode) {
            case 4: {
                LensId collectionId = this.lensId;
                LensCollection collection = (LensCollection) t;
                Intrinsics.checkNotNullParameter(collectionId, "$collectionId");
                Intrinsics.checkNotNullParameter(collection, "collection");
                throw null;
            }
            // Modes 0 and 6 were moved with their lines to LensIdFunctionCases.java: each needs a name the tree lacks.
            case 0:
            case 6:
                throw new IllegalStateException("LensIdFunction kind " + this.mode);
            default: {
                LensId lensId = this.lensId;
                List lenses = (List) t;
                Intrinsics.checkNotNullParameter(lensId, "$lensId");
                Intrinsics.checkNotNullParameter(lenses, "lenses");
                if (!lenses.isEmpty()) {
                    // Lens2 has no metadata field; the value read here was never used.
                    Lens2 metadata = (Lens2) CollectionsKt.first(lenses);
                }
                // Every input, including an empty list, yields EmptyFilter2.INSTANCE.
                return EmptyFilter2.INSTANCE;
            }
        }
    }

    /**
     * The mode selects the branch in both test and apply; lensId is the id every branch compares
     * or passes on.
     */
    public LensIdFunction(LensId lensId, int i) {
        this.mode = i;
        this.lensId = lensId;
    }
}
