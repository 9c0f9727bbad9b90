package app.lens2;

/**
 * The base, found nowhere in the first commit, that small value types and singletons extend under
 * one name or another (IdsFilter "ByIds", EmptyCarouselState2, Idle5, BadgeState; ActivatedState3
 * and DeactivatedState call it `status.CodedStatus` and `app.state.StateBase`, others
 * `state.TypedState`, `common.Variant`, `app.core.TaggedBase`, ...). Each passes an int to the
 * constructor, which nothing reads.
 */
public abstract class ParameterBase {
    public ParameterBase(int ignored) {
    }

    /**
     * The request-parameter handlers among its subclasses (ParameterHandler, ParameterConverter,
     * ResultCollector; the last two call it writeValue and accept) put one value into the request
     * being built here. A subclass that is no such handler does not take part in a request.
     */
    public void apply(RequestBuilder builder, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a request parameter handler");
    }
}
