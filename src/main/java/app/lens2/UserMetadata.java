/*
 * Value holder for one keyed metadata entry: a type, an int named local, a ByteBuffer, and an
 * offset and size. It supplies field-by-field equality, hashing and a readable toString over all
 * six fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;

public final class UserMetadata {
    public final String key;
    public final com.belrorix.camerakit.internal.r0_2 type;
    public final int local;
    public final ByteBuffer buffer;
    public final int offset;
    public final int size;

    public UserMetadata(String str, com.belrorix.camerakit.internal.r0_2 userMetadataType, int i, ByteBuffer byteBuffer, int i2, int i3) {
        this.key = str;
        this.type = userMetadataType;
        this.local = i;
        this.buffer = byteBuffer;
        this.offset = i2;
        this.size = i3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserMetadata)) {
            return false;
        }
        UserMetadata userMetadata = (UserMetadata) other;
        // key and buffer are compared null-safely, while type is compared by reference.
        if (!Intrinsics.areEqual(this.key, userMetadata.key)) {
            return false;
        }
        if (this.type != userMetadata.type) {
            return false;
        }
        if (this.local != userMetadata.local) {
            return false;
        }
        // ByteBuffer.equals compares the remaining bytes rather than identity, so the result
        // depends on each buffer's current position and limit.
        if (!Intrinsics.areEqual(this.buffer, userMetadata.buffer)) {
            return false;
        }
        return this.offset == userMetadata.offset && this.size == userMetadata.size;
    }

    @Override
    public int hashCode() {
        // Combines the six fields with multiplier 31; it throws NullPointerException if key, type
        // or buffer is null. Because the buffer's hash depends on its remaining bytes, moving its
        // position changes this hash.
        return (((((((((this.key.hashCode() * 31) + this.type.hashCode()) * 31) + this.local) * 31) + this.buffer.hashCode()) * 31) + this.offset) * 31) + this.size;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order and closes the text with ')'.
        StringBuilder stringBuilder = app.support.DnMessages.newBuilder("UserMetadata(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", local=");
        stringBuilder.append(this.local);
        stringBuilder.append(", buffer=");
        stringBuilder.append(this.buffer);
        stringBuilder.append(", offset=");
        stringBuilder.append(this.offset);
        stringBuilder.append(", size=");
        return app.support.DnMessages.appendAndBuild(stringBuilder, this.size, ')');
    }
}
