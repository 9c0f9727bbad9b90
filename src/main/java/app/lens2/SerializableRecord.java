package app.lens2;

import com.belrorix.camerakit.internal.n5_2;
import java.io.Serializable;

/**
 * A named, typed record exposing a value flow; implementations must also be serializable.
 */
public interface SerializableRecord extends Serializable {
	String getName();

	n5_2 getType();

	TypedValue2<?> getValueFlow();
}
