/*
 * An interface that reports several boolean states, compares itself with another instance and
 * exposes a network-type state.
 */
package app.lens2;

public interface FeatureFlags {
    boolean isActive();

    boolean isClosed();

    boolean isEnabled();

    boolean isReady();

    boolean isSameAs(FeatureFlags featureFlags);

    com.belrorix.camerakit.internal.NetworkType getState();
}
