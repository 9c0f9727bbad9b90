/*
 * Serializable record exposing a name, a FeatureGroup type and a typed value flow.
 */
package app.lens2;

import com.belrorix.camerakit.internal.FeatureGroup;
import java.io.Serializable;

public interface SerializableRecord extends Serializable {
	String getName();

	FeatureGroup getType();

	TypedValue2<?> getValueFlow();
}
