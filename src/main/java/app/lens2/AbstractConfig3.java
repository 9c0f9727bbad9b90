package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core2.ImageSourceFactory;

/**
 * Base of the URIs the lens code passes around: empty, local file or asset, content, remote.
 */
public abstract class AbstractConfig3 {
    /** The companion: parses a string into the Uri kind its scheme names. */
    public static final ImageSourceFactory DEFAULT_ENTRY = new ImageSourceFactory(0);

    public AbstractConfig3(DefaultConstructorMarker marker) {
    }
}
