// Missing from the first commit; needed by CameraComponent, which is given a StateHolder<Boolean> (toggleState)
// and a StateHolder<ShoppingMode> (scanSessionState, handed to the scan module) and keeps its configuration flag
// as a StateHolder<Boolean>. The tree's app.lens2.StateHolder is another class under the same name (an options
// base with getState(), one of the merged names), so CameraComponent imports this one.
package com.belrorix.camerakit.internal;

/**
 * A holder of one piece of the camera session's state, of type T. No caller reads a member of it;
 * LensCtaFeature takes the configuration flag as a Listener4 (and subscribes a feature on it).
 */
public interface StateHolder<T> extends app.lens2.Listener4 {
}
