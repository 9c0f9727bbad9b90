/*
 * Draws a textured quad through one GL program that must already be set up. prepare requires state
 * 2, checks the GL thread and binds the program. draw, which checks neither the state nor the
 * program, binds the texture to unit 0 and loads both matrices and both attribute arrays, then
 * draws. release deletes the program only once.
 */
package app.lens2;

import android.opengl.GLES20;

import com.belrorix.camerakit.internal.n0_2;
import com.belrorix.camerakit.internal.z8_2;

import java.nio.FloatBuffer;

/**
 * A full-viewport quad drawn with one linked program (TexturedQuadProgramFactory sets it up):
 * the texture is sampled through the texture-coordinate matrix and placed by the
 * model-view-projection matrix. State: 1 created, 2 set up, 3 released.
 */
public final class TexturedQuad {
    /** Triangle strip over clip space, x and y. */
    public static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /** Texture coordinates of the same four corners. */
    public static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    public final GlErrorChecker gl;
    public final NativeBufferFactory buffers;
    public int state = 1;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public int program;
    public int positionLocation;
    public int texCoordLocation;
    public int videoTextureLocation;
    public int mvpMatrixLocation;
    public int texCoordMatrixLocation;

    public TexturedQuad(GlErrorChecker gl, NativeBufferFactory buffers) {
        this.gl = gl;
        this.buffers = buffers;
    }

    /**
     * Call before draw, since draw relies on the program this binds.
     */
    public void prepare() {
        com.belrorix.camerakit.internal.v_2.I(state == 2, "Cannot draw. Not set up.");
        gl.checkThread();
        GLES20.glUseProgram(program);
        gl.checkGlError("glUseProgram");
    }

    public void draw(n0_2 mvpMatrix, n0_2 texMatrix, int textureId, z8_2 textureType) {
        gl.checkThread();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureType.v, textureId);
        GLES20.glUniform1i(videoTextureLocation, 0);
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix.w, 0);
        GLES20.glUniformMatrix4fv(texCoordMatrixLocation, 1, false, texMatrix.w, 0);
        GLES20.glEnableVertexAttribArray(positionLocation);
        // A stride of 8 bytes is two 4-byte floats, so each vertex reads one tightly packed x,y
        // pair.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        // The eight floats give 8 / 2 = 4 vertices, which is one strip of two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, VERTICES.length / 2);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        // Unbinding afterwards leaves no texture bound to unit 0 for later GL code.
        GLES20.glBindTexture(textureType.v, 0);
        gl.checkGlError("TexturedQuad.draw");
    }

    public void release() {
        // Only state 2 deletes the program, so a second release or a release before setup does
        // nothing.
        if (state == 2) {
            gl.deleteProgram(program);
            program = 0;
            state = 3;
        }
    }
}
