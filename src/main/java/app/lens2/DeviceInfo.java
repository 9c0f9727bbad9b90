// Missing from the first commit; needed by CameraComponent, which gives its parent component's deviceInfo
// (CameraComponents2's executor, a LensMarker6) from getDeviceInfo and provideDeviceInfo.
package app.lens2;

/**
 * Information about the device the session runs on. No caller reads a member of it; LensMarker6 is one.
 */
public interface DeviceInfo {
}
