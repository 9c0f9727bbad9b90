/*
 * Reads one of two boolean settings from the provider's settings store on each getValue2 call:
 * index 0 selects ENABLED_NETWORK_STATUS_REFACTOR, and every other index selects
 * CONNECTIVITY_CHANGES_SDK_28_COMPATIBLE.
 */
package app.lens2;

public final class FeatureFlagSupplier extends RenderableLambda implements ValueSupplier4 {
    public final int index;
    public final NetworkStatusProvider2 flags;

    public FeatureFlagSupplier(NetworkStatusProvider2 provider, int i) {
        super(0);
        this.index = i;
        this.flags = provider;
    }

    @Override
    public Object getValue2() {
        int i = this.index;
        if (i == 0) {
            return this.flags.settingsStore.get().getBoolean(com.belrorix.camerakit.internal.j2_2.ENABLED_NETWORK_STATUS_REFACTOR);
        }
        return this.flags.settingsStore.get().getBoolean(com.belrorix.camerakit.internal.j2_2.CONNECTIVITY_CHANGES_SDK_28_COMPATIBLE);
    }
}
