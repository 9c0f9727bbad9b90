package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the results a lens request ends with. They are what the camera use case (LensCallback2)
 * emits, as MultiFunction2 kind 8 and RequestMatcher read its outputs, hence ProcessorOutput.
 */
public abstract class BaseResult implements ProcessorOutput {
    public BaseResult(DefaultConstructorMarker marker) {
    }
}
