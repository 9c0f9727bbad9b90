/*
 * Two access levels: unrestricted and restricted.
 */
package com.belrorix.camerakit.internal;

public enum AccessRestriction {
  UNRESTRICTED,
  RESTRICTED
}
