package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.snapchat.libpng.PNGWrapper;

/** The device id that the session's calls carry when the module holds no user agent provider. */
public final class DeviceIdProvider implements ValueSupplier4<String> {
    public final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getValue2() {
        String path = PNGWrapper.png_set_sPLT_s(this.context);
        Intrinsics.checkNotNullExpressionValue(path, "png_set_sPLT_s(context)");
        return path;
    }
}
