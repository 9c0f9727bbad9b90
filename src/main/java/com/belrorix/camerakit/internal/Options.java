package com.belrorix.camerakit.internal;

import android.opengl.Matrix;

/**
 * The shared transformation matrix options; identityTransform is the 4x4 identity matrix.
 */
public final class Options {
    public final float[] identityTransform = new float[16];

    public Options() {
        Matrix.setIdentityM(identityTransform, 0);
    }
}
