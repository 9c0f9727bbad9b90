/*
 * Reports the set of feature scopes that an implementation supports.
 */
package app.lens2;

import java.util.EnumSet;

public interface ModeProvider extends SerializableRecord {

    EnumSet<com.belrorix.camerakit.internal.FeatureScope> getSupportedModes();
}
