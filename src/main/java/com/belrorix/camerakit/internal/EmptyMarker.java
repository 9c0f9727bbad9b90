package com.belrorix.camerakit.internal;

/**
 * Marker interface with no members.
 */
public interface EmptyMarker {
}
