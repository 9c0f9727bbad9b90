package com.belrorix.camerakit.internal;

import android.opengl.Matrix;

import java.util.Arrays;

import app.lens2.LensMarker9;
import app.lens2.Marker35;
import app.lens2.MatrixPool;

/**
 * A 4x4 GL texture matrix ({@link #w}, column-major, identity at first); each operation
 * multiplies it on the left, so it acts on the coordinates after the ones applied before it:
 * c(-0.5, -0.5), b(degrees), c(0.5, 0.5) turns about the centre of the unit square.
 */
public final class n0_2 {

    public final Marker35 u = new Marker35();
    /** Scratch 4x4 arrays. */
    public final LensMarker9 v = MatrixPool.INSTANCE;
    public final float[] w = new float[16];

    public n0_2() {
        Matrix.setIdentityM(this.w, 0);
    }

    /** Mirrors along the X axis. */
    public final void a() {
        float[] op = new float[16];
        Matrix.setIdentityM(op, 0);
        op[0] = -1.0f;
        d(op);
    }

    /** Turns by the given degrees about the Z axis. */
    public final void b(float degrees) {
        float[] op = new float[16];
        Matrix.setRotateM(op, 0, degrees, 0.0f, 0.0f, 1.0f);
        d(op);
    }

    public final void c(float x, float y) {
        float[] op = new float[16];
        Matrix.setIdentityM(op, 0);
        Matrix.translateM(op, 0, x, y, 0.0f);
        d(op);
    }

    public final void d(float[] other) {
        MatrixPool pool = (MatrixPool) this.v;
        float[] product = pool.acquire();
        Matrix.multiplyMM(product, 0, other, 0, this.w, 0);
        System.arraycopy(product, 0, this.w, 0, 16);
        pool.release(product);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof n0_2 && Arrays.equals(this.w, ((n0_2) other).w));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.w);
    }
}
