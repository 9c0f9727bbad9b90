/*
 * Marker interface that adds nothing to DeviceInfo.
 */
package app.lens2;

public interface LensMarker6 extends DeviceInfo { }
