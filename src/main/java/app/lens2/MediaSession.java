/*
 * Lifecycle interface for a media session: configure, prepare, start, stop, release, plus output
 * access.
 */
package app.lens2;

import android.os.Handler;

public interface MediaSession {
    NamedResource getOutput();
    void prepare();
    void configure(RecorderConfig source, PlayerSurfaceListener listener, Handler handler);
    void release();
    void start();
    void stop();
}
