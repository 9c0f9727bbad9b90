/*
 * Four severity levels in declaration order, from unknown to error.
 */
package com.belrorix.camerakit.internal;

public enum LogSeverity {
  CT_UNKNOWN,
  CT_INFO,
  CT_WARNING,
  CT_ERROR,
}
