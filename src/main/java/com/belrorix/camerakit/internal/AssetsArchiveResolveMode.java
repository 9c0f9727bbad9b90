package com.belrorix.camerakit.internal;

/** The format lens assets archives are resolved in. */
public enum AssetsArchiveResolveMode {
    LNS
}
