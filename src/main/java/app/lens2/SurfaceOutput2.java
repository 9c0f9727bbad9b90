/*
 * Surface-backed image processor output that also carries a rotation value and a supplier of frame
 * timestamps. Each handle it gives out is stamped with the supplier's value at the moment it is
 * taken. Equality and the hash cover all four fields, while toString shows only the surface and
 * the purpose.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.Surface;

import app.support.DnMessages;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceOutput2 extends ImageProcessor.Output.SurfaceOutput {
    public final Surface surface2;
    public final ImageProcessor.Output.OutputMode purpose;
    public final int rotationDegrees;

    public final ValueSupplier4<Long> frameTimestampProvider;

    public SurfaceOutput2(Surface surface, ImageProcessor.Output.OutputMode purpose, int rotationDegrees, ValueSupplier4<Long> frameTimestampProvider) {
        super(surface, purpose);
        // Kotlin checks make a null purpose or a null timestamp supplier throw here; the surface
        // is not checked.
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(frameTimestampProvider, "frameTimestampProvider");
        this.surface2 = surface;
        this.purpose = purpose;
        this.rotationDegrees = rotationDegrees;
        this.frameTimestampProvider = frameTimestampProvider;
    }

    @Override
    public ImageProcessor.Output.OutputMode getMode() {
        return this.purpose;
    }


    @Override
    public int getOutputFormat() {
        return this.rotationDegrees;
    }

    @Override
    public ImageProcessor.Output.Handle getHandle() {
        // Reuse a pooled holder when one is free.
        FrameHandle handle = ImageUtils.frameBufferPool.acquire();
        if (handle == null) {
            handle = new FrameHandle();
        }
        // Read at the moment the handle is taken, which overwrites any timestamp left on a pooled
        // handle.
        handle.timestamp = ((Number) this.frameTimestampProvider.getValue2()).longValue();
        return handle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurfaceOutput2)) {
            return false;
        }
        SurfaceOutput2 surfaceOutput2 = (SurfaceOutput2) other;
        if (!Intrinsics.areEqual(this.surface2, surfaceOutput2.surface2)) {
            return false;
        }
        if (this.purpose != surfaceOutput2.purpose) {
            return false;
        }
        if (this.rotationDegrees != surfaceOutput2.rotationDegrees) {
            return false;
        }
        return Intrinsics.areEqual(this.frameTimestampProvider, surfaceOutput2.frameTimestampProvider);
    }

    @Override
    public int hashCode() {
        // Combines the four fields with factor 31. For example, surface hash 1, purpose hash 2,
        // rotation 90 and provider hash 3 give ((2 + 31) * 31 + 90) * 31 + 3 = 34506.
        return this.frameTimestampProvider.hashCode() + ((((this.purpose.hashCode() + (this.surface2.hashCode() * 31)) * 31) + this.rotationDegrees) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.stringBuilder("Output.BackedBySurface(surface=");
        sb.append(this.surface2);
        sb.append(", purpose=");
        sb.append(this.purpose);
        sb.append(')');
        return sb.toString();
    }
}
