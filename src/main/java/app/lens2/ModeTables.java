package app.lens2;

/**
 * Each table is assigned right after its own value load, and the static block keeps that order.
 */
public abstract class ModeTables {
	public static final int[] firstModes;

	public static final int[] secondModes;

	static {
		// Loads the enum value tables before the mappings are filled
		androidx.camera.core.a_2.itemTypeValues();
		firstModes = new int[] {1, 2, 3};
		androidx.camera.core.a_2.requestTimingValues();
		secondModes = new int[] {1, 2, 3, 4};
	}
}
