package platform;

/**
 * The platform a device reports; DeviceInfo keeps it as given.
 */
public class PlatformInfo {
}
