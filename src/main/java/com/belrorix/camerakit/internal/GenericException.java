/*
 * Checked exception with no members; only its implicit no-argument constructor creates it.
 */
package com.belrorix.camerakit.internal;

public final class GenericException extends Exception {
}
