/*
 * Holds camera facing, texture size and rotation in degrees.
 */
package app.frames

import android.util.Size

data class PreviewOutput(
    val facingFront: Boolean,
    val textureSize: Size,
    val rotationDegrees: Int
)
