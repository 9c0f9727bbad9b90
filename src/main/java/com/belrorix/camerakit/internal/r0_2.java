// Missing from the first commit; app.lens2.UserMetadata needs it (the type of its type field).
package com.belrorix.camerakit.internal;

/**
 * The type of a user metadata entry (how its key's buffer bytes are to be read). UserMetadata
 * compares it by identity and only hashes and prints it; the first commit names none of its values.
 */
public enum r0_2 {
}
