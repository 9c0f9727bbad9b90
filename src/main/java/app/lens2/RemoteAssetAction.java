/*
 * Value class around one RemoteAssetRequest, with equals, hashCode and toString all derived from
 * it. equals compares null-safely, while hashCode calls the request's hashCode directly.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class RemoteAssetAction {
  public final RemoteAssetRequest remoteAssetRequest;

  public RemoteAssetAction(RemoteAssetRequest remoteAssetRequest) {
    this.remoteAssetRequest = remoteAssetRequest;
  }

  public String toString() {
    return "Action(remoteAssetRequest=" + remoteAssetRequest + ")";
  }

  public int hashCode() {
    return remoteAssetRequest.hashCode();
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof RemoteAssetAction) {
        RemoteAssetAction action = (RemoteAssetAction) other;
        if (Intrinsics.areEqual(remoteAssetRequest, action.remoteAssetRequest)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
