/*
 * An interface to switch rendering on or off and to set a float-array transformation matrix.
 */
package app.lens2;

public interface RendererControl {
    void setEnabled(boolean enabled);

    void setMatrix(float[] transformationMatrix);
}
