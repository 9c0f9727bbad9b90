/*
 * Supplies a per-kind value for an Android context: most kinds map to a fixed File under the app's
 * private files or cache directory, and the fallback kind delegates to a DeviceIdProvider. The
 * kind is fixed at construction, and getValue2 switches on it on every call, building a new File
 * or provider each time.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;

public final class CameraKitPathProvider extends ResourceBase implements ValueSupplier4 {
    public final Context context;
    public final int kind;

    /**
     * Every branch of the switch stores the same context, so any int, including 0 and values
     * outside 1 to 7, yields the same state; instances differ only in kind.
     */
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
                // Kind 0 reaches the default branch in the constructor but gets its own case here:
                // a metrics file in the private files directory.
                return new File(this.context.getFilesDir(), "camera_kit_metrics");
            // Kinds 1 and 2 (the carousel entries) were moved with their lines to CameraKitPathProviderCases.java.
            case 1:
            case 2:
                throw new IllegalStateException("CameraKitPathProvider kind " + this.kind);
            case 3:
                // Kind 3 is the only kind that uses the cache directory rather than the files
                // directory.
                return new File(this.context.getCacheDir(), "camera_kit_response_cache");
            case 4:
                // Kinds 4 and 6 build the file name by appending a ResourceKind constant to a
                // shared prefix, so the name follows that constant's string form.
                return new File(this.context.getFilesDir(), Intrinsics.stringPlus("camera_kit_", com.belrorix.camerakit.internal.ResourceKind.CONTENT));
            case 5:
                return new File(this.context.getFilesDir(), "camera_kit_session");
            case 6:
                return new File(this.context.getFilesDir(), Intrinsics.stringPlus("camera_kit_", com.belrorix.camerakit.internal.ResourceKind.REMOTE_ASSET));
            default:
                // Kinds 7 and above, and any negative kind, fall through to here and return
                // whatever a new DeviceIdProvider yields for this context.
                return new DeviceIdProvider(this.context).getValue2();
        }
    }
}
