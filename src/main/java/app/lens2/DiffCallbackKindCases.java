package app.lens2;

// Moved out of DiffCallbackKind.java (stays on build/excluded.txt): apply's kinds 8 and 9 and the
// two-pair test's default, with the imports only they use. Kind 8 needs the close button view and a
// HiddenState singleton (the tree's HiddenState is another class), kind 9 the explorer preview view and
// PresentOptional (found nowhere); the default reads ItemSelectedEvents out of a pair, where the tree's
// ValuePair holds SeekPoints. The default went back, its ValuePair read as kotlin.Pair (the
// generic pair: MultiFunction2 kind 14's (event, lens id) pair is LensFunction kind 10's kotlin.Pair), the
// item's getId() as AbstractDescriptor.getHandler() (its lens id, what kind 1 compares).
// The original class header is kept below as it was.
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import com.belrorix.lenses.camera.closebutton.DefaultCloseButtonView;
import com.belrorix.lenses.camera.explorer.preview.DefaultExplorerPreviewView;

public final class DiffCallbackKind implements ItemPredicate, BinaryPredicate, ItemMapper {

    public final int kind;

    public DiffCallbackKind(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                UnitValue it = (UnitValue) obj;
                int i = DefaultCloseButtonView.VIEW_TYPE;
                Intrinsics.checkNotNull(it, "");
                return HiddenState.INSTANCE;
            case 9:
                Bitmap bitmap = (Bitmap) obj;
                int i2 = DefaultExplorerPreviewView.VIEW_TYPE;
                Intrinsics.checkNotNull(bitmap, "");
                return new PresentOptional<>(bitmap);
        }
        return null;
    }

    @Override
    public boolean test(Object oldValue, Object newValue) {
        switch (this.kind) {
        }
    }
}
