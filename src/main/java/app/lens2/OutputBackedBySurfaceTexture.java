/*
 * A texture output backed by a SurfaceTexture. It reports its mode and the integer it holds as
 * rotation, and it hands out frame handles stamped with the current value from a timestamp
 * supplier. Handles come from a shared pool when one is free. equals and hashCode cover all four
 * fields, while toString prints only the texture and purpose.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;

import app.support.DnMessages;

import com.belrorix.camerakit.ImageProcessor;

public final class OutputBackedBySurfaceTexture extends ImageProcessor.Output.TextureOutput {
    public final SurfaceTexture surfaceTexture;
    public final ImageProcessor.Output.OutputMode purpose;
    public final int rotation;
    public final ValueSupplier4<Long> timestamp;

    public OutputBackedBySurfaceTexture(SurfaceTexture surfaceTexture, ImageProcessor.Output.OutputMode outputMode, int rotation, ValueSupplier4<Long> valueSupplier4) {
        super(surfaceTexture, outputMode);
        this.surfaceTexture = surfaceTexture;
        this.purpose = outputMode;
        this.rotation = rotation;
        this.timestamp = valueSupplier4;
    }


    /**
     * Returns the rotation field as the output format value, so both are the same number.
     */
    @Override
    public int getOutputFormat() {
        return this.rotation;
    }

    @Override
    public ImageProcessor.Output.OutputMode getMode() {
        return this.purpose;
    }

    @Override
    public ImageProcessor.Output.Handle getHandle() {
        // Reuse a pooled handle when one is available.
        FrameHandle handle = ImageUtils.frameBufferPool.acquire();
        // An empty pool gives null, so a fresh handle is created.
        if (handle == null) {
            handle = new FrameHandle();
        }
        // The supplier is read on every request, so each handle gets the time at that moment. A
        // null from the supplier throws when it is unboxed.
        handle.timestamp = this.timestamp.getValue2().longValue();
        return handle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputBackedBySurfaceTexture)) {
            return false;
        }
        OutputBackedBySurfaceTexture outputBackedBySurfaceTexture = (OutputBackedBySurfaceTexture) obj;
        // The texture and supplier are compared with equals, the mode by reference and the
        // rotation by value.
        if (!Intrinsics.areEqual(this.surfaceTexture, outputBackedBySurfaceTexture.surfaceTexture)) {
            return false;
        }
        if (this.purpose != outputBackedBySurfaceTexture.purpose) {
            return false;
        }
        if (this.rotation != outputBackedBySurfaceTexture.rotation) {
            return false;
        }
        return Intrinsics.areEqual(this.timestamp, outputBackedBySurfaceTexture.timestamp);
    }

    @Override
    public int hashCode() {
        // Combines texture, purpose, rotation and timestamp with the usual multiplier of 31, the
        // same fields that equals checks.
        int result = this.surfaceTexture.hashCode() * 31;
        result = ((this.purpose.hashCode() + result) * 31 + this.rotation) * 31;
        return this.timestamp.hashCode() + result;
    }

    @Override
    public String toString() {
        // Rotation and timestamp are left out of the text.
        StringBuilder builder = DnMessages.newStringBuilder("Output.BackedBySurfaceTexture(surfaceTexture=");
        builder.append(this.surfaceTexture);
        builder.append(", purpose=");
        builder.append(this.purpose);
        builder.append(')');
        return builder.toString();
    }
}
