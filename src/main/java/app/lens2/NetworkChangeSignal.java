/*
 * An immutable value that pairs a network and its capabilities with the event type that produced
 * it. equals and hashCode use all three fields. network and networkCapabilities may be null, but
 * hashCode calls source.hashCode() directly. toString prints each field by name.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.net.Network;
import android.net.NetworkCapabilities;

import com.belrorix.camerakit.internal.NetworkEventType;

/** Represents a network-related signal with its source and capabilities. */
public final class NetworkChangeSignal {

  public final Network network;
  public final NetworkCapabilities networkCapabilities;
  public final NetworkEventType source;

  public NetworkChangeSignal(
      Network network,
      NetworkCapabilities networkCapabilities,
      NetworkEventType source) {
    this.network = network;
    this.networkCapabilities = networkCapabilities;
    this.source = source;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NetworkChangeSignal)) {
      return false;
    }
    NetworkChangeSignal other = (NetworkChangeSignal) o;
    // areEqual treats two nulls as equal, while source is compared by reference with ==.
    return Intrinsics.areEqual(network, other.network)
        && Intrinsics.areEqual(networkCapabilities, other.networkCapabilities)
        && (source == other.source);
  }

  @Override
  public int hashCode() {
    // The fields are combined in declaration order as ((h(network) * 31) + h(caps)) * 31 +
    // h(source), with 0 for a null network or null capabilities. For example, a null network and
    // null capabilities give h(source).
    int result = (network == null) ? 0 : network.hashCode();
    result = 31 * result + ((networkCapabilities == null) ? 0 : networkCapabilities.hashCode());
    result = 31 * result + source.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "NetworkChangeSignal(" + "network=" + network
        + ", networkCapabilities=" + networkCapabilities + ", source="
        + source + ')' ;
  }
}
