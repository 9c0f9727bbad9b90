/*
 * Holds a single static BitmapConfig created once at class load from fixed constructor arguments.
 */
package app.lens2;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DefaultConfig {

    public final static BitmapConfig DEFAULT_SETTINGS;
    static {
        DEFAULT_SETTINGS =
            new BitmapConfig(1200, 1600, false,
                    com.belrorix.camerakit.internal.y6_2.ALLOW_LOW_QUALITY, null, 20);
	}
}
