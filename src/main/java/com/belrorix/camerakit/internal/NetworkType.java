/*
 * Enumerates the network reachability states, each declared with a lowercase string name.
 */
package com.belrorix.camerakit.internal;

public enum NetworkType {
  WWAN("wwan"),
  WIFI("wifi"),
  NOT_REACHABLE("not_reachable"),
  UNRECOGNIZED_VALUE("unrecognized_value");

  NetworkType(String str) {
  }
}
