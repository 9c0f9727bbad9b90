/*
 * Holds an mp4 Track with its sample table and output, plus a refCount that this class itself
 * never changes.
 */
package app.lens2;

import com.google.android.exoplayer2.extractor.mp4.Track;

public final class ComponentBundle {
	public final Track repository;
	public final TrackSampleTable dataSource;
	public final TrackOutput scheduler;
	public int refCount;

	public ComponentBundle(Track repository, TrackSampleTable dataSource, TrackOutput scheduler) {
		this.repository = repository;
		this.dataSource = dataSource;
		this.scheduler = scheduler;
	}
}
