/*
 * Names the two compression kinds, LNS and ZIP.
 */
package com.belrorix.camerakit.internal;

public enum CompressionType {
    LNS,
    ZIP;
}
