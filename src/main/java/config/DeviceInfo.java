/*
 * Immutable record of the app build and device environment: project and package identity, app
 * version and build id, platform, device model, OS version, locale and SDK level, all set once in
 * the constructor.
 */
package config;

import platform.PlatformInfo;

public class DeviceInfo {

  public final String projectId;
  public final String appVersion;
  public final String buildId;
  public final String packageName;
  public final PlatformInfo platform;
  public final String deviceModel;
  public final String osVersion;
  public final String locale;
  public final int sdkLevel;

  /**
   * Values are stored exactly as passed; nulls are not rejected here.
   */
  public DeviceInfo(String projectId, String appVersion, String buildId, String packageName, PlatformInfo platform, String deviceModel, String osVersion, String locale, int sdkLevel) {
    this.projectId = projectId;
    this.appVersion = appVersion;
    this.buildId = buildId;
    this.packageName = packageName;
    this.platform = platform;
    this.deviceModel = deviceModel;
    this.osVersion = osVersion;
    this.locale = locale;
    this.sdkLevel = sdkLevel;
  }
}
