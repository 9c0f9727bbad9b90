// Missing from the first commit; app.lens2.CoordinateResult needs it (the type of its action field).
package com.belrorix.camerakit.internal;

/**
 * The action that a CoordinateResult tells its caller to take for a frame. CoordinateResult compares
 * it by identity and only hashes and prints it; the first commit names none of its values.
 */
public enum n1_2 {
}
