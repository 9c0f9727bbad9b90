/*
 * Callback interface for load requests; each method gets an int index and a MediaPeriodId, and the
 * started, finished, aborted and failed calls also get the DefaultExecutorFactory and
 * MediaLoadData.
 */
package app.lens2;

import app.executor.DefaultExecutorFactory;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaPeriodId;

import java.io.IOException;

public interface RequestCallback {
	void onRequestStarted(int index, MediaPeriodId key, DefaultExecutorFactory info, MediaLoadData details);

	void onCancel(int index, MediaPeriodId key);

	/**
	 * The failure call also carries the IOException and a boolean.
	 */
	void onRequestFailed(int index, MediaPeriodId key, DefaultExecutorFactory info, MediaLoadData details, IOException error, boolean flag);

	void onCreate(int index, MediaPeriodId key);

	void onRequestFinished(int index, MediaPeriodId key, DefaultExecutorFactory info, MediaLoadData details);

	void onRequestAborted(int index, MediaPeriodId key, DefaultExecutorFactory info, MediaLoadData details);

	void onData(int index, MediaPeriodId key, MediaLoadData details);

	void onAttempt(int index, MediaPeriodId key);
}
