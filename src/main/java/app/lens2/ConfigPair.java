package app.lens2;

public final class ConfigPair {
    public final com.belrorix.camerakit.internal.x8_2 first;
    public final LensResource second;

    public ConfigPair(com.belrorix.camerakit.internal.x8_2 configValue, LensResource lensResource) {
        this.first = configValue;
        this.second = lensResource;
    }
}
