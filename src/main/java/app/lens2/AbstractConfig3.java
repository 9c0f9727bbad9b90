package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the URIs the lens code passes around: empty, local file or asset, content, remote.
 */
public abstract class AbstractConfig3 {
    public AbstractConfig3(DefaultConstructorMarker marker) {
    }
}
