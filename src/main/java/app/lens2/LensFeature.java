package app.lens2;

public abstract class LensFeature {
	public LensFeature(ConstructorMarker marker) {}

	public LensFeature() {}

	public abstract ViewInsets createFeatureState();
}
