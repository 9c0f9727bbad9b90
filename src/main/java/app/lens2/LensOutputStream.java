package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensOutputStream implements ResultConverter {

	public final Observable2<SourceEvent> upstream;
	public final Relay<InputEvent> pending;

	public final CarouselTransformer<AbstractFeature, AbstractFeature> mapper;
	public final NotificationListener sink;
	public final boolean useFallback;
	public final LazyHolder inputs;
	public final LazyHolder outputs;
	public final LazyHolder sharedUpstream;

	public LensOutputStream(
			Observable2<SourceEvent> upstream,
			CarouselTransformer<AbstractFeature, AbstractFeature> mapper,
			NotificationListener sink,
			boolean useFallback) {

		this.upstream = upstream;
		this.mapper = mapper;
		this.sink = sink;
		this.useFallback = useFallback;
		pending = new PublishStream<InputEvent>().serialized();

		// All three streams are created lazily, each on its first read.
		inputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new StreamInitializer(this, 0));
		outputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new StreamInitializer(this, 2));
		sharedUpstream = com.belrorix.camerakit.internal.MediaUtils.lazy(new StreamInitializer(this, 1));
	}

	/**
	 * Only BaseMessage and StartState2 outputs are reported. Any other output publishes nothing to
	 * the sink.
	 */
	public static final void dispatch(LensOutputStream stream, AbstractFeature output, GrpcMethodHolder event) {
		TrackedEvent tracked;
		if (output instanceof BaseMessage) {
			tracked = new Triggered(event);
		} else if (output instanceof StartState2) {
			tracked = new ShownEvent2(event);
		} else {
			tracked = null;
		}
		if (tracked != null) {
			stream.sink.publish(tracked);
		}
	}

	/**
	 * Uses only the first value from the shared upstream. Later upstream values do not restart
	 * this chain.
	 */
	public final Observable2<AbstractFeature> observeFor(BaseMediaItem item) {
		return ((Observable2) sharedUpstream.getValue())
				.take(1L)
				.map(LensOperator.LIFECYCLE_MAPPER)
				.switchMap(new CompositeTransform(this, 4))
				.switchMap(new MultiplexedCallback(item));
	}

	@Override
	public ValueConsumer<InputEvent> getInputs() {
		return (ValueConsumer) inputs.getValue();
	}

	@Override
	public Observable2<AbstractFeature> getOutputs() {
		Object value = outputs.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
		return (Observable2) value;
	}
}
