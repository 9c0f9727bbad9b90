/*
 * Declares six camera callbacks: zoom setting plus five lifecycle hooks.
 */
package app.lens2;

public interface CameraControls {

    void setZoom(float zoom);

    void onPause();

    void onResume();

    void onStart();

    void onComplete();

    void onRelease();
}
