/*
 * Glide Resource over either a byte array (mode 0) or a ref-counted bitmap holder (mode 1), with
 * the constructor used fixing the mode. Every method switches on mode. In mode 1 the bitmap is
 * fetched again through getResource() on each call, and recycle passes the release to the holder's
 * dispose; in mode 0 recycle does nothing.
 */
package image.resource;

import android.graphics.Bitmap;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

import app.lens2.BitmapProvider;
import kotlin.jvm.internal.Intrinsics;
import app.lens2.RefCountedResource;

/**
 * A {@link Resource} wrapping either a byte array or a ref-counted {@link Bitmap}.
 */
public class BytesOrBitmapResource implements Resource {
    /** 0 when wrapping a byte array, 1 when wrapping a ref-counted bitmap. */
    public final int mode;
    public final Object value;

    public BytesOrBitmapResource(RefCountedResource outputRef) {
        mode = 1;
        this.value = outputRef;
    }

    public BytesOrBitmapResource(byte[] value) {
        mode = 0;
        // Null byte arrays are rejected here; the ref-counted constructor has no such check.
        this.value = Objects.requireNonNull(value, "Argument must not be null");
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return (byte[]) value;
            default:
                return ((BitmapProvider) ((RefCountedResource) value)
                        .getResource()).getBitmap();
        }
    }

    @Override
    public Class getResourceClass() {
        switch (mode) {
            case 0:
                return byte[].class;
            default:
                return Bitmap.class;
        }
    }

    @Override
    public int getSize() {
        switch (mode) {
            case 0:
                return ((byte[]) value).length;
            default:
                // In mode 1 the size is the bitmap's allocation byte count, which can exceed width
                // times height times bytes per pixel when the bitmap reuses a larger buffer.
                return ((BitmapProvider) ((RefCountedResource) value)
                        .getResource()).getBitmap()
                        .getAllocationByteCount();
        }
    }

    @Override
    public void recycle() {
        switch (mode) {
            case 0:
                return;
            default:
                ((RefCountedResource) value).dispose();
                return;
        }
    }

    @Override
    public boolean equals(Object o) {
        switch (mode) {
            case 1:
                // Mode 1 compares the wrapped bitmap with the other resource's get() result, so a
                // different wrapper around the same bitmap is equal; mode 0 keeps Object identity
                // equality.
                if (o instanceof Resource) {
                    Object other = ((Resource) o).get();
                    if (other instanceof Bitmap) {
                        return Intrinsics.areEqual(((BitmapProvider) ((RefCountedResource) value)
                                .getResource()).getBitmap(), other);
                    }
                }
                return false;
            default:
                return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (mode) {
            case 1:
                // The hash follows the bitmap so that it agrees with the mode 1 equals.
                return ((BitmapProvider) ((RefCountedResource) value)
                        .getResource()).getBitmap().hashCode();
            default:
                return super.hashCode();
        }
    }
}
