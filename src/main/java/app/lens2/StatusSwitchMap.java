package app.lens2;

/**
 * Switch lookup table over the constants of {@code com.belrorix.camerakit.internal.b5_2}.
 */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$b5_2;

    static {
        com.belrorix.camerakit.internal.b5_2.values();
        $SwitchMap$com$snap$camerakit$internal$b5_2 = new int[]{};
    }
}
