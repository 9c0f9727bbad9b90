package app.lens2;

/**
 * The base that several small value types of the first commit extend under this one name
 * (IdsFilter "ByIds", EmptyCarouselState2, Idle5, BadgeState, ...; ActivatedState3 and
 * DeactivatedState name it `status.CodedStatus` and `app.state.StateBase`). Each passes an int to
 * the constructor, which nothing reads.
 */
public abstract class ParameterBase {
    public ParameterBase(int ignored) {
    }
}
