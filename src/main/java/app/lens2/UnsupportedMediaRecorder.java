/*
 * Placeholder MediaSession with a shared INSTANCE; every one of its six methods, from getOutput
 * through prepare, configure, start, stop and release, throws UnsupportedOperationException. Code
 * that receives it must swap in a working recorder before any call, and no state is ever kept.
 */
package app.lens2;

import android.os.Handler;

public final class UnsupportedMediaRecorder implements MediaSession {
	public static final UnsupportedMediaRecorder INSTANCE = new UnsupportedMediaRecorder();
	
	@Override
	public NamedResource getOutput() {
		throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
	}
	
	@Override
	public void prepare() {
		throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
	}
	
	@Override
	public void configure(RecorderConfig config, PlayerSurfaceListener listener, Handler handler) {
		throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
	}
	
	@Override
	public void release() {
		throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
	}
	
	@Override
	public void start() {
		throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
	}
	
	@Override
	public void stop() {
		throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
	}
}
