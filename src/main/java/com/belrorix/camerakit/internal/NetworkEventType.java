/*
 * Four network event kinds as enum constants, in declaration order.
 */
package com.belrorix.camerakit.internal;

public enum NetworkEventType {
    OnCapabilitiesChanged,
    OnLost,
    OnUnavailable,
    OnDemand
}
