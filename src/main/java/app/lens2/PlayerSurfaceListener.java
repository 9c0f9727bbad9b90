/*
 * Contract for a player that is driven through start, pause, stop and release, muting,
 * configuration and event reporting, plus a source and an output surface that can be enabled or
 * disabled.
 */
package app.lens2;

import android.view.Surface;

public interface PlayerSurfaceListener {

    void release();

    void pause();

    void stop();

    void reportEvent(long timestamp, String key, String value);

    void setMuted(boolean muted);

    void setConfig(RecordingMetrics config);

    void start();

    void setSurface(Surface surface, boolean enabled);

    void setSource(ChannelStub source);
}
