/*
 * A BitmapProcessor whose getters all return constants: zero exposure, zoom and timestamp, and a
 * null bitmap resource. The superclass constructor is given null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import app.lens2.ValueConsumer;

import java.util.Objects;

public final class ImageFrameWithCallback extends BitmapProcessor {
    @Override
    public float getExposure() {
        return 0.0f;
    }

    @Override
    public float getZoom() {
        return 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFrameWithCallback)) {
            return false;
        }
        // Every comparison below is between constant null or 0.0f values, so any two instances of
        // this class compare equal.
        Objects.requireNonNull((ImageFrameWithCallback) obj);
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Float) 0.0f, 0.0f)) {
            return false;
        }
        return Intrinsics.areEqual((Float) 0.0f, 0.0f);
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        new StringBuilder().append("ImageFrameWithCallback(width=");
        throw null;
    }

    @Override
    public ValueConsumer<Bitmap> getBitmapResource() {
        return null;
    }

    protected ImageFrameWithCallback() {
        super(null);
    }

    @Override
    public long getTimestamp() {
        return 0L;
    }
}
