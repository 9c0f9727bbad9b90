package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the results a lens request ends with.
 */
public abstract class BaseResult {
    public BaseResult(DefaultConstructorMarker marker) {
    }
}
