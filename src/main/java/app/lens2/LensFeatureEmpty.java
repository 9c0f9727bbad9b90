/*
 * A stateless singleton of ConfigHolder built with a null argument and shared through INSTANCE.
 */
package app.lens2;

public final class LensFeatureEmpty extends ConfigHolder {
	public static final LensFeatureEmpty INSTANCE = new LensFeatureEmpty();

	public LensFeatureEmpty() {
		super(null);
	}
}
