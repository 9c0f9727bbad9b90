package app.lens2;

/**
 * Who is calling the lens service: the SDK build, the host app and the device. Its string form is
 * the User-Agent of the service channel.
 */
public final class SessionContext {
    public final LibraryInfo id;
    public final ApplicationInfo2 config;
    public final String deviceModel;
    public final String osRelease;
    public final String osIncremental;
    public final int sdkInt;

    public SessionContext(LibraryInfo id, ApplicationInfo2 config, String deviceModel, String osRelease, String osIncremental, int sdkInt) {
        this.id = id;
        this.config = config;
        this.deviceModel = deviceModel;
        this.osRelease = osRelease;
        this.osIncremental = osIncremental;
        this.sdkInt = sdkInt;
    }

    @Override
    public String toString() {
        return "CameraKit/" + id.versionName + " (" + deviceModel + "; Android " + osRelease + "#" + osIncremental + "#" + sdkInt + "; "
                + config.packageName + " " + config.versionName + ") Core/" + id.lensCoreVersionCode;
    }
}
