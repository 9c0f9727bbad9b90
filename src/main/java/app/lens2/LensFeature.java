/*
 * An abstract feature type whose subclasses supply their state through createFeatureState; both
 * constructors do nothing.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LensFeature implements lenses.ScreenZones {
	public LensFeature(DefaultConstructorMarker marker) {}

	public LensFeature() {}

	public abstract ViewInsets createFeatureState();
}
