/*
 * Feeds a camera SurfaceTexture to the image processor as a texture input. A caller subscribes
 * once through observe, which forwards each frame-available event as this input itself. setFormat
 * attaches the texture to a GL context, and getOutput then latches the newest image and returns a
 * pooled frame that carries the transform matrix, both fields of view and the timestamp. The
 * subscribed flag links these steps, because getOutput updates the image only after observe has
 * run. Size, rotation and mirroring are fixed at construction and read back through the getters.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.os.Build;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lens2.ValueConsumer;
import app.lens2.FrameData;
import app.lens2.ImageUtils;
import app.support.DnMessages;

public final class SurfaceTextureInput extends ImageProcessor.Input.TextureInput {
    public final boolean facingFront;
    /**
     * Called anew for every frame, so a field of view that changes is picked up on each frame.
     */
    public final Callable<Float> horizontalFieldOfView;
    public final int height;
    public final int rotationDegrees;
    /**
     * Set by observe, and it gates texture updates in getOutput.
     */
    public final AtomicBoolean subscribed;
    public final SurfaceTexture surfaceTexture;
    public final Callable<Float> verticalFieldOfView;
    public final int width;

    public SurfaceTextureInput(SurfaceTexture surfaceTexture, int width, int height, int rotationDegrees, boolean facingFront, Callable<Float> horizontalFieldOfView, Callable<Float> verticalFieldOfView) {
        super(surfaceTexture);
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.facingFront = facingFront;
        this.horizontalFieldOfView = horizontalFieldOfView;
        this.verticalFieldOfView = verticalFieldOfView;
        this.subscribed = new AtomicBoolean(false);
    }

    @Override
    public Closeable observe(final ValueConsumer<ImageProcessor.Input> consumer) {
        // compareAndSet lets only the first caller register a listener, and any later call while
        // the flag is set throws, since a SurfaceTexture holds a single frame listener.
        if (this.subscribed.compareAndSet(false, true)) {
            this.surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    // Consumers get this input rather than frame data, and the frame itself is
                    // read through getOutput.
                    consumer.accept(SurfaceTextureInput.this);
                }
            });
            return new SurfaceTextureCloser(this);
        }
        throw new IllegalStateException("This input does not support multiple concurrent onFrameAvailable subscribers");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceTextureInput)) {
            return false;
        }
        SurfaceTextureInput surfaceTextureInput = (SurfaceTextureInput) obj;
        // Compares field by field, using the same fields that hashCode combines, and the callables
        // are compared through their own equals.
        if (!Intrinsics.areEqual(this.surfaceTexture, surfaceTextureInput.surfaceTexture) || this.width != surfaceTextureInput.width || this.height != surfaceTextureInput.height || this.rotationDegrees != surfaceTextureInput.rotationDegrees || this.facingFront != surfaceTextureInput.facingFront || !Intrinsics.areEqual(this.horizontalFieldOfView, surfaceTextureInput.horizontalFieldOfView) || !Intrinsics.areEqual(this.verticalFieldOfView, surfaceTextureInput.verticalFieldOfView)) {
            return false;
        }
        return true;
    }

    @Override
    public void setFormat(int i) {
        // From API 26 a released texture is rejected up front, while earlier versions cannot check
        // and depend on the catch below.
        if (Build.VERSION.SDK_INT >= 26 ? this.surfaceTexture.isReleased() : false) {
            throw new ImageProcessor.Failure.Graphics("Cannot perform attachToGLContext, was SurfaceTexture released prematurely?", null);
        }
        try {
            // The int is used as the GL texture name that the SurfaceTexture attaches to.
            this.surfaceTexture.attachToGLContext(i);
        } catch (RuntimeException e) {
            throw new ImageProcessor.Failure.Graphics("Failure while calling attachToGLContext, is SurfaceTexture released?", e);
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 hash over the fields that equals compares, with
        // facingFront adding 1 or 0.
        int hashCode = ((((((this.surfaceTexture.hashCode() * 31) + this.width) * 31) + this.height) * 31) + this.rotationDegrees) * 31;
        boolean facing = this.facingFront;
        if (facing) {
            facing = true;
        }
        return ((((hashCode + (facing ? 1 : 0)) * 31) + this.horizontalFieldOfView.hashCode()) * 31) + this.verticalFieldOfView.hashCode();
    }

    @Override
    public ImageProcessor.Input.Frame getOutput() {
        try {
            // A frame from the pool is reused when one is free, and otherwise a new one is made.
            FrameData frame = ImageUtils.imageSizePool.acquire();
            if (frame == null) {
                frame = new FrameData();
            }
            // Without a subscription no image is latched, so the frame gets no fresh matrix, only
            // the fields of view and the timestamp.
            if (this.subscribed.get()) {
                // Before API 26 a released texture cannot be detected, so the update is always tried.
                boolean canUpdate = true;
                if (Build.VERSION.SDK_INT >= 26) {
                    canUpdate = !this.surfaceTexture.isReleased();
                }
                if (canUpdate) {
                    try {
                        // Latches the newest camera image into the texture, then copies its
                        // transform into the frame's matrix.
                        this.surfaceTexture.updateTexImage();
                        this.surfaceTexture.getTransformMatrix(frame.matrix);
                    } catch (RuntimeException e) {
                        Intrinsics.checkNotNullParameter("AndroidSurfaceTextureInput", "tag");
                    }
                }
            }
            Object call = this.horizontalFieldOfView.call();
            Intrinsics.checkNotNullExpressionValue(call, "horizontalFieldOfView.call()");
            // The horizontal field of view goes into x and the vertical one into y, and a null
            // from either callable fails the null check.
            frame.x = ((Number) call).floatValue();
            Object call2 = this.verticalFieldOfView.call();
            Intrinsics.checkNotNullExpressionValue(call2, "verticalFieldOfView.call()");
            frame.y = ((Number) call2).floatValue();
            // Timestamp of the image last latched by updateTexImage.
            frame.timestamp = this.surfaceTexture.getTimestamp();
            return frame;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getOutputFormat() {
        // Reports the rotation in degrees as the output format value.
        return this.rotationDegrees;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public boolean isMirrored() {
        // An input from the front camera is reported as mirrored.
        return this.facingFront;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.builder("Input.BackedBySurfaceTexture(surfaceTexture=");
        sb.append(this.surfaceTexture);
        sb.append(",width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", facingFront=");
        sb.append(this.facingFront);
        sb.append(", horizontalFieldOfView=");
        sb.append(this.horizontalFieldOfView);
        sb.append(",verticalFieldOfView=");
        sb.append(this.verticalFieldOfView);
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions from the field-of-view callables unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes the checked-exception rules and is
        // thrown unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
