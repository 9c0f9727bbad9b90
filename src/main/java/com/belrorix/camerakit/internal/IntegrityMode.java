/*
 * Three-valued enum with no fields or methods, ordered NONE, INTEGRITY, PRIVACY_AND_INTEGRITY.
 */
package com.belrorix.camerakit.internal;

public enum IntegrityMode {
    NONE, INTEGRITY, PRIVACY_AND_INTEGRITY
}
