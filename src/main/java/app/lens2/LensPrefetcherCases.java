package app.lens2;

// Moved out of LensPrefetcher.java (stays on build/excluded.txt): apply2's mode 0, with its lines. Mode 0
// needs h2_2 (the archive resolve mode) and ArchiveType, found nowhere in the tree. The default went back
// (SelectedByUser written since; PrefetchPriority read as Selection, its base). Mode 2
// went back (its requests read as the lens-selection snapshots, SelectFirstLens written). The original class
// header is kept below as it was.
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.c_2;
import com.belrorix.camerakit.internal.h2_2;
import com.belrorix.camerakit.internal.u2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LensPrefetcher implements IoFunction, ItemPredicate {
    public final List lenses;

    public final int mode;

    @Override
    public Object apply2(Object value) {
        switch (this.mode) {
            case 0:
                Iterable lenses = this.lenses;
                kotlin.Pair dstr$mode$forceReload = (kotlin.Pair) value;
                Intrinsics.checkNotNullParameter(lenses, "$lenses");
                Intrinsics.checkNotNullParameter(dstr$mode$forceReload, "$dstr$mode$forceReload");
                h2_2 mode = (h2_2) dstr$mode$forceReload.getFirst();
                Boolean forceReload = (Boolean) dstr$mode$forceReload.getSecond();
                Iterable $this$map$iv = lenses;
                ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                for (Object item$iv$iv : $this$map$iv) {
                    Lens2 it = (Lens2) item$iv$iv;
                    LabeledValue labeledValue;
                    if (mode.u && mode.v && it.resources.containsKey(Lz4Codec.INSTANCE)) {
                        labeledValue = Lz4Codec.INSTANCE;
                    } else if (mode.u && it.resources.containsKey(EmptyStringPlaceholder.INSTANCE)) {
                        labeledValue = EmptyStringPlaceholder.INSTANCE;
                    } else if (mode.w && it.resources.containsKey(ArchiveType.INSTANCE)) {
                        labeledValue = ArchiveType.INSTANCE;
                    } else {
                        labeledValue = DirectoryType.INSTANCE;
                    }
                    if (!forceReload.booleanValue() && labeledValue != DirectoryType.INSTANCE) {
                        labeledValue = new FallbackPair(labeledValue, DirectoryType.INSTANCE);
                    }
                    destination$iv$iv.add(Lens2.copy(it, null, null, labeledValue, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 0, null, null, false, false, null, 67108859));
                }
                return (List) destination$iv$iv;
        }
    }
}
