// Missing from the first commit; needed by CarouselBuilder (holds IdentityTransformer and
// CombinedSignalTransformer, both CarouselTransformers, in a TooltipPipeline and composes with it),
// FrameRequestBuilder (`.compose(mapper)`), PresenterStreams, LensButtonFactory.kt (a list of them
// that takes a CameraLifecycleTransformer), StreamOperator, StreamTransformer2, SubjectTransformer,
// ExpandedCtaComponent, LensMediaPickerComponent: a Transformer5 under the name the lens UI uses.
package app.lens2;

/**
 * Turns one stream into another; a {@link Transformer5} under the name the tooltip and carousel
 * pipelines use, and the supertype of {@link CarouselTransformer}.
 */
public interface TooltipPipeline<Upstream, Downstream> extends Transformer5<Upstream, Downstream> {
}
