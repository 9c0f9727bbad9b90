package app.hardware;

import java.util.Set;

/** The cameras that can be opened, by id; the camera executor keeps one thread per id. */
public interface CameraSource {
    Set<String> getCameraIds();
}
