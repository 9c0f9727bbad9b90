package com.belrorix.camerakit.internal;

/** How a lens file's checksum is computed: over the whole downloaded file. */
public enum HashAlgorithm {
    FILE_CHECKSUM
}
