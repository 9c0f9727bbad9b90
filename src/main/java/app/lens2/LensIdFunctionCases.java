package app.lens2;

// Moved out of LensIdFunction.java (stays on build/excluded.txt): test's modes 1 and 2 and all of apply2's
// modes (0, 4, 6 and its default, which mode 7 takes; 4 went back, with LensCollection written, for
// CallbackDispatcher's kind 13). Mode 1 casts to LensState, which LoadedState does not
// extend, and reads a lensId LoadedState lacks; mode 2 puts a LensAction in an ActionBase2; mode 0 needs
// ValueObservable (found nowhere) and an Iterator<LensAsset> from Lens2.assets (a List<Object>); mode 4 needs
// LensCollection, mode 6 LensOperation, LensOperationRequest and OperationMode (all found nowhere); the default
// reads Lens2.metadata, a field Lens2 lacks. The shared constructor stays in LensIdFunction.java, and so do
// test's mode 3 and its default. The original class header and imports are kept below as they were.
// apply2's default (mode 7, SponsoredSlugUseCase.outputsFor) went back too; Lens2.metadata stays unread there.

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
            case 1: {
                LensId lensId = this.lensId;
                LensState it = (LensState) t;
                Intrinsics.checkNotNullParameter(lensId, "$lensId");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only a LoadedState carries a lens id here, so any other state never matches.
                return (it instanceof LoadedState) && Intrinsics.areEqual(lensId, ((LoadedState) it).lensId);
            }
            case 2: {
                LensId lensId = this.lensId;
                ActionBase2 it = (LensAction) t;
                Intrinsics.checkNotNullParameter(lensId, "$lensId");
                Intrinsics.checkNotNullParameter(it, "it");
                return Intrinsics.areEqual(it.actionId, lensId);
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
            case 0: {
                LensId assetId = this.lensId;
                List lenses = (List) t;
                Intrinsics.checkNotNullParameter(assetId, "$assetId");
                Intrinsics.checkNotNullParameter(lenses, "it");
                // Only the first lens in the list is searched; an empty list makes get(0) throw.
                Lens2 lens2 = (Lens2) lenses.get(0);
                Objects.requireNonNull(lens2);
                Iterator<LensAsset> it = lens2.assets.iterator();
                Object next;
                // Linear search for the first asset whose id equals assetId; next ends as null
                // when none matches.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(((LensAsset) next).id, assetId));
                LensAsset lensAsset = (LensAsset) next;
                if (lensAsset != null) {
                    found = new ValueObservable<>(lensAsset);
                }
                // When no asset matches, the result is an empty observable rather than null.
                return found == null ? EmptyObservable2.INSTANCE : found;
            }
            case 6: {
                LensId lensId = this.lensId;
                LensOperation operation = (LensOperation) t;
                Intrinsics.checkNotNullParameter(lensId, "$lensId");
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.perform(new LensOperationRequest(lensId, OperationMode.DEFAULT));
            }
        }
    }
}
