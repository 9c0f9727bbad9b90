package com.belrorix.camerakit.internal;

/** The camera facing a lens is made for (LensContext.cameraContext, the lens filters' facings). */
public enum l9_2 {
    NONE,
    FRONT_FACING,
    REAR_FACING,
    MIXED_FACING
}
