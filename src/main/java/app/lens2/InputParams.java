/*
 * Immutable input description made of a width, a height and a texture type. Only textureType is
 * checked for null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import com.belrorix.camerakit.internal.z8_2;

public final class InputParams {
    public final int width;
    public final int height;
    public final z8_2 textureType;

    /**
     * Width and height are stored without any range check, so zero or negative sizes are kept.
     */
    public InputParams(int i, int i2, z8_2 textureType) {
        Intrinsics.checkNotNullParameter(textureType, "textureType");
        this.width = i;
        this.height = i2;
        this.textureType = textureType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputParams)) {
            return false;
        }
        InputParams inputParams = (InputParams) obj;
        if (this.width != inputParams.width) {
            return false;
        }
        if (this.height != inputParams.height) {
            return false;
        }
        // Texture types are compared by reference identity, not with equals.
        if (this.textureType != inputParams.textureType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: width 1920 and height 1080 give (1920 * 31 + 1080) * 31 = 1878600, to which the
        // texture type's hash is added.
        return this.textureType.hashCode() + (((this.width * 31) + this.height) * 31);
    }

    public final String toString() {
        StringBuilder a2 = DnMessages.newBuilder("InputParams(width=");
        a2.append(this.width);
        a2.append(", height=");
        a2.append(this.height);
        a2.append(", textureType=");
        a2.append(this.textureType);
        a2.append(')');
        return a2.toString();
    }
}
