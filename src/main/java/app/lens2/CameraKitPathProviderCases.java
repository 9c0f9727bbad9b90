package app.lens2;

// Moved out of CameraKitPathProvider.java (stays on build/excluded.txt): getValue2's kinds 1 and 2,
// the favourites and explorer carousel entries. They need CarouselEntry, SelectionFlag, DrawableImage,
// androidx.camera.core.a_2.A and two drawables, all found nowhere in the tree. The original class
// header is kept below as it was.
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class CameraKitPathProvider extends ResourceBase implements ValueSupplier4 {
    public final Context context;
    public final int kind;


    // The value produced depends on the kind this provider was created with.
    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 1:
                LensId lensId = androidx.camera.core.a_2.A(2);
                SelectionFlag selection = new SelectionFlag(true);
                return new CarouselEntry(lensId, ResourceUriFactory.resourceUri(this.context, com.rendania.halftime.R.drawable.lenses_carousel_favorites_empty_state), selection, true, ConstantSixSingleton.INSTANCE);
            case 2:
                LensId lensId2 = androidx.camera.core.a_2.A(1);
                DrawableImage resourceUri = ResourceUriFactory.resourceUri(this.context, com.rendania.halftime.R.drawable.svg_lens_explorer_entry_point_icon);
                SelectionFlag selection2 = new SelectionFlag(false);
                return new CarouselEntry(lensId2, resourceUri, selection2, false, LeButtons.LE_BUTTON);
        }
        return null;
    }
}
