/*
 * Value holder for a native tracking extension container. Equality, hash code and text are all
 * derived from that one field, so two delegates over equal containers are interchangeable as map
 * keys.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.PlatformTrackingNativeExtensionContainer;

import app.support.DnMessages;

public final class PlatformTrackingDelegateWithNativeExtension implements LensMarker17 {

    public final PlatformTrackingNativeExtensionContainer extension;

    public PlatformTrackingDelegateWithNativeExtension(
            PlatformTrackingNativeExtensionContainer extension) {
        this.extension = extension;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformTrackingDelegateWithNativeExtension)) return false;

        PlatformTrackingDelegateWithNativeExtension that = (PlatformTrackingDelegateWithNativeExtension) other;

        // areEqual uses equals and accepts null on either side.
        if (!Intrinsics.areEqual(extension, that.extension)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the container's own hash, which matches equals because equals compares only that
        // field.
        return extension.hashCode();
    }

    @Override
    public String toString() {
        // Renders as PlatformTrackingDelegateWithNativeExtension(extension=...), using the
        // container's own toString.
        return DnMessages.startBuilder("PlatformTrackingDelegateWithNativeExtension(extension=").append(extension)
                .append(')').toString();
    }
}
