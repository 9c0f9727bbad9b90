/*
 * Holds a one-element set with the lens ID of the default retouch asset.
 */
package app.lens2;

import java.util.Set;

public abstract class DefaultRetouchAssets {
    public static final Set<LensId> DEFAULT_RETOUCH_ASSETS = FlowUtilsKt.singletonSet(new LensId("LENSCORE_DEFAULT_RETOUCH_ASSET"));
}
