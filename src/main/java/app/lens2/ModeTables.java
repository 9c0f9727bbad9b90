package app.lens2;

/**
 * Each table is assigned right after its own value load, and the static block keeps that order.
 */
public abstract class ModeTables {
	public static final int[] firstModes;

	public static final int[] secondModes;

	static {
		// Loads the enum value tables before the mappings are filled
		androidx.camera.core.a_2.com$snap$camerakit$internal$rh0$s$values();
		firstModes = new int[] {1, 2, 3};
		androidx.camera.core.a_2.com$snap$camerakit$internal$ph0$s$values();
		secondModes = new int[] {1, 2, 3, 4};
	}
}
