package app.lens2;

/**
 * The base that several small value types of the first commit extend under this one name
 * (IdsFilter "ByIds", EmptyCarouselState2, Idle5, BadgeState, ...). Each passes an int to the
 * constructor (0 in every user), which nothing reads.
 */
public abstract class ParameterBase {
    public ParameterBase(int ignored) {
    }
}
