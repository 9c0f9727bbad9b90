/*
 * A singleton GrpcMethodHolder built with the argument 1 and shared through INSTANCE.
 */
package app.lens2;

public final class LensFeatureSingleton extends GrpcMethodHolder {
	public static final LensFeatureSingleton INSTANCE = new LensFeatureSingleton();

	public LensFeatureSingleton() {
		super(1);
	}
}
