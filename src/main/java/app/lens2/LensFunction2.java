/*
 * A Pipeline over k42 and CameraEventBase that declares no members of its own.
 */
package app.lens2;

public interface LensFunction2 extends
        Pipeline<k42, CameraEventBase> {
}
