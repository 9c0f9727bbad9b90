package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.lenses.camera.explorer.button.DefaultExplorerButtonView;
import com.belrorix.lenses.camera.favoriteaction.BadgeFavoriteActionView;

import java.util.Objects;

public final class ColorSpecApplier implements IoFunction {
    public final int kind;
    public final Object target;

    public ColorSpecApplier(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object apply2(Object object) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair)object;
                Intrinsics.checkNotNullParameter(pair, "$dstr$isTranslucentHolder$colorSpec");
                boolean booleanValue = (Boolean) pair.first;
                ColorSpec colorSpec = (ColorSpec) pair.second;
                if (this.target instanceof CameraSource) {
                    CameraSource cameraSource = (CameraSource) this.target;
                    Objects.requireNonNull(colorSpec);
                    ((BadgeFavoriteActionView) cameraSource).c(new HolderConfiguration2(booleanValue));
                }
                return this.target;
            default:
                Pair pair2 = (Pair)object;
                Intrinsics.checkNotNullParameter(pair2, "$dstr$isTranslucentHolder$colorSpec");
                boolean enabled = (Boolean) pair2.first;
                ColorSpec colorSpec2 = (ColorSpec) pair2.second;
                if (this.target instanceof LensStateSource) {
                    LensStateSource lensStateSource = (LensStateSource) this.target;
                    Objects.requireNonNull(colorSpec2);
                    HolderConfiguration holderConfiguration = new HolderConfiguration(enabled);
                    ((DefaultExplorerButtonView) lensStateSource).c(holderConfiguration);
                }
                return this.target;
        }
    }
}
