package app.lens2;

public final class ComponentBundle {
	public final TrackSource repository;
	public final TrackSampleTable dataSource;
	public final TrackOutput scheduler;
	/**
	 * Starts at zero; nothing in this class changes it.
	 */
	public int refCount;

	public ComponentBundle(TrackSource repository, TrackSampleTable dataSource, TrackOutput scheduler) {
		this.repository = repository;
		this.dataSource = dataSource;
		this.scheduler = scheduler;
	}
}
