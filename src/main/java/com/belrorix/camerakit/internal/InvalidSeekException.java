// Missing from the first commit; VideoPlayer.seekTo throws it: a seek to a window index outside the
// current timeline.
package com.belrorix.camerakit.internal;

public final class InvalidSeekException extends IllegalStateException {
}
