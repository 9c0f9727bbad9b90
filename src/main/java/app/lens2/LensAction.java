/*
 * An abstract base whose marker-taking constructor ignores the marker and passes null upward.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LensAction extends BaseAction {
	public LensAction(DefaultConstructorMarker marker) {
		super(null);
	}
}
