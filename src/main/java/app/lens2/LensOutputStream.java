/*
 * Connects a relay of configs to a stream of feature outputs and publishes tracking events for
 * some outputs. The inputs, outputs and shared upstream sit in MediaUtils.lazy holders, each given
 * an ObservableSwitcher with its own code. dispatch turns a BaseMessage output into a Triggered
 * event and a StartState2 into a ShownEvent2, publishing either to sink; other outputs publish
 * nothing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensOutputStream implements ResultConverter {

	public final Observable<ServiceProvider2> upstream;
	public final Relay<AbstractConfig> pending;

	public final CarouselTransformer<AbstractFeature, AbstractFeature> mapper;
	public final NotificationListener sink;
	public final boolean useFallback;
	public final ValueHolder4 inputs;
	public final ValueHolder4 outputs;
	public final ValueHolder4 sharedUpstream;

	public LensOutputStream(
			Observable<ServiceProvider2> upstream,
			CarouselTransformer<AbstractFeature, AbstractFeature> mapper,
			NotificationListener sink,
			boolean useFallback) {

		this.upstream = upstream;
		this.mapper = mapper;
		this.sink = sink;
		this.useFallback = useFallback;
		pending = new Relay<AbstractConfig>().serialized();

		inputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ObservableSwitcher(this, 0));
		outputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ObservableSwitcher(this, 2));
		sharedUpstream = com.belrorix.camerakit.internal.MediaUtils.lazy(new ObservableSwitcher(this, 1));
	}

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

	public final Observable<AbstractFeature> observeFor(BaseMediaItem item) {
		// Uses only the first value from the shared upstream, maps it, and switches twice, the
		// last step bound to item; each new inner stream cancels the one before it.
		return ((Observable) sharedUpstream.getValue())
				.take(1L)
				.map(TypeMapper2.ACTION_EVENT)
				.switchMap(new CompositeTransform(this, 4))
				.switchMap(new MultiplexedCallback(item));
	}

	@Override
	public ValueConsumer<AbstractConfig> getInputs() {
		return (ValueConsumer) inputs.getValue();
	}

	@Override
	public Observable<AbstractFeature> getOutputs() {
		Object value = outputs.getValue();
		// Fails fast if the outputs holder produced null.
		Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
		return (Observable) value;
	}
}
