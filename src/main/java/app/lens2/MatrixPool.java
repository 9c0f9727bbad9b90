/*
 * Process-wide pool of 16-element float arrays, shared through INSTANCE. acquire hands back the
 * most recently released array or allocates a new one, and release returns an array for reuse.
 * Both work under the list's lock.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.core2.ImageSourceFactory;

import java.util.ArrayList;

public final class MatrixPool implements LensMarker9 {
    public static final ImageSourceFactory FACTORY = new ImageSourceFactory(26);
    public static final MatrixPool INSTANCE = new MatrixPool();
    public int allocationCount;
    public final ArrayList<float[]> matrixCache = new ArrayList<>();

    public float[] acquire() {
        float[] matrix;
        synchronized(this.matrixCache) {
            // Arrays come back with whatever values their last user left in them, since nothing
            // here clears them. allocationCount grows only on this fresh-allocation path.
            if (this.matrixCache.size() <= 0) {
                if (++this.allocationCount >= 10) {
                    new Throwable();
                }
                return new float[16];
            }
            ArrayList<float[]> matrixCache = this.matrixCache;
            Object removed = matrixCache.remove(matrixCache.size() - 1);
            Intrinsics.checkNotNullExpressionValue(removed, "cachedMatrixFloatArrays.removeAt(cachedMatrixFloatArrays.size - 1)");
            matrix = (float[]) removed;
        }
        return matrix;
    }

    public void release(float[] usedMatrixFloatArray) {
        synchronized(this.matrixCache) {
            this.matrixCache.add(usedMatrixFloatArray);
        }
    }
}
