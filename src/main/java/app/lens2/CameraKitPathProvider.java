package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;

public final class CameraKitPathProvider extends ResourceBase implements ValueSupplier4 {
    public final Context context;
    public final int kind;

    public CameraKitPathProvider(Context context, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 1:
                this.context = context;
                return;
            case 2:
                this.context = context;
                return;
            case 3:
                this.context = context;
                return;
            case 4:
                this.context = context;
                return;
            case 5:
                this.context = context;
                return;
            case 6:
                this.context = context;
                return;
            case 7:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }

    // The value produced depends on the kind this provider was created with.
    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0:
                return new File(this.context.getFilesDir(), "camera_kit_metrics");
            case 1:
                LensId lensId = androidx.camera.core.a_2.A(2);
                SelectionFlag selection = new SelectionFlag(true);
                return new CarouselEntry(lensId, ResourceUriFactory.resourceUri(this.context, com.rendania.halftime.R.drawable.lenses_carousel_favorites_empty_state), selection, true, ConstantSixSingleton.INSTANCE);
            case 2:
                LensId lensId2 = androidx.camera.core.a_2.A(1);
                DrawableImage resourceUri = ResourceUriFactory.resourceUri(this.context, com.rendania.halftime.R.drawable.svg_lens_explorer_entry_point_icon);
                SelectionFlag selection2 = new SelectionFlag(false);
                return new CarouselEntry(lensId2, resourceUri, selection2, false, LeButtons.LE_BUTTON);
            case 3:
                return new File(this.context.getCacheDir(), "camera_kit_response_cache");
            case 4:
                return new File(this.context.getFilesDir(), Intrinsics.stringPlus("camera_kit_", com.belrorix.camerakit.internal.d7_2.CONTENT));
            case 5:
                return new File(this.context.getFilesDir(), "camera_kit_session");
            case 6:
                return new File(this.context.getFilesDir(), Intrinsics.stringPlus("camera_kit_", com.belrorix.camerakit.internal.d7_2.REMOTE_ASSET));
            default:
                return new DeviceIdProvider(this.context).getValue2();
        }
    }
}
