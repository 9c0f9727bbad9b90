/*
 * View dimensions: integer width and height plus float scale factors.
 */
package app.lens2;

public interface ViewportSize {

    float getScaleX();

    float getScaleY();
    
    int getHeight();

    int getWidth();
}
