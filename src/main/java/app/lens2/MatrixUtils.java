/*
 * Helpers for texture transforms. applyCenterCrop scales a texture matrix so that a source image
 * fills a target area without distortion, with the overflow cropped. isQuarterTurn tells whether a
 * rotation swaps width and height.
 */
package app.lens2;

import android.opengl.Matrix;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Matrix utility functions
 */
public abstract class MatrixUtils {

    /**
     * Neither of these constants nor pendingFlag is read anywhere in this class.
     */
    public static final kotlin.Pair<Integer, Boolean> ZERO_PAIR = new kotlin.Pair<>(0, false);
    public static final kotlin.Pair<Integer, Boolean> ONE_PAIR = new kotlin.Pair<>(1, false);
    public static final AtomicBoolean pendingFlag = new AtomicBoolean(false);

    /**
     * Computes center crop scaling for a source bitmap dimensions to fit a target dimensions
     */
    public static final void applyCenterCrop(
            com.belrorix.camerakit.internal.n0_2 textureMatrix,
            float sourceWidth,
            float sourceHeight,
            boolean sourceRotated,
            float targetWidth,
            float targetHeight,
            boolean targetRotated
    ) {
        // This is the target aspect divided by the source aspect, where each aspect is height over
        // width when that side is rotated. Example: source 1920x1080 and target 1080x1080, neither
        // rotated, give 1 / 1.778 = 0.5625.
        float scaleAspectRatio = (targetRotated ? (targetHeight / targetWidth) : (targetWidth / targetHeight))
                / (sourceRotated ? (sourceHeight / sourceWidth) : (sourceWidth / sourceHeight));
        kotlin.Pair dimensionScales;
        if (targetRotated) {
            // One scale is 1 and the other is at least 1, so at most one axis is stretched. The
            // axis order flips when the target is rotated.
            dimensionScales = new kotlin.Pair<>(Math.max(scaleAspectRatio, 1f), Math.max(1f / scaleAspectRatio, 1f));
        } else {
            // Continuing the example: scaleWidth = max(1 / 0.5625, 1) = 1.778 and scaleHeight =
            // max(0.5625, 1) = 1.
            dimensionScales = new kotlin.Pair<>(Math.max(1f / scaleAspectRatio, 1f), Math.max(scaleAspectRatio, 1f));
        }
        float scaleWidth = ((Number) dimensionScales.getFirst()).floatValue();
        float scaleHeight = ((Number) dimensionScales.getSecond()).floatValue();
        // The scratch array comes from the pool held by textureMatrix and goes back to it as soon
        // as d has been given it.
        float[] scaleMatrix = ((MatrixPool) textureMatrix.v).acquire();
        Objects.requireNonNull(textureMatrix.u);
        Matrix.setIdentityM(scaleMatrix, 0);
        Objects.requireNonNull(textureMatrix.u);
        Matrix.scaleM(scaleMatrix, 0, scaleWidth, scaleHeight, 1f);
        textureMatrix.d(scaleMatrix);
        ((MatrixPool) textureMatrix.v).release(scaleMatrix);
        // Shifts each axis by (1 - scale) / 2. For the example that is (-0.389, 0).
        textureMatrix.c((1f - scaleWidth) * 0.5f, (1f - scaleHeight) * 0.5f);
    }

    public static final boolean isQuarterTurn(int rotation) {
        // Returns true for 90, 270 and -90, and false for 0, 180 and 360.
        return rotation % 180 != 0;
    }
}
