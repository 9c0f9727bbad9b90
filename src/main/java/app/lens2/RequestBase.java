package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the lens requests a carousel hands to its dispatcher.
 */
public abstract class RequestBase {
    public RequestBase(DefaultConstructorMarker marker) {
    }
}
