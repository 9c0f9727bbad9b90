/*
 * State holding a bitmap that the constructor rejects if null. Equality, hash and string form all
 * depend on that bitmap alone, through Bitmap's own equals, hashCode and toString.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import app.support.DnMessages;

public final class WithBitmap extends StateBase {
    public final Bitmap bitmap;

    public WithBitmap(final Bitmap bitmap) {
        super(null);
        Intrinsics.checkNotNullParameter((Object)bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithBitmap)) {
            return false;
        }
        final WithBitmap withBitmap = (WithBitmap)o;
        return Intrinsics.areEqual((Object)this.bitmap, (Object)withBitmap.bitmap);
    }

    @Override
    public int hashCode() {
        // Because the constructor refuses null, the hash needs no null guard.
        return this.bitmap.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder append = DnMessages.builder("WithBitmap(bitmap=").append(this.bitmap);
        append.append(')');
        return append.toString();
    }
}
