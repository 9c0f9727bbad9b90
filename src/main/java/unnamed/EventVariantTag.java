// Missing from the first commit; written for app.lens2.FlowLambda, which takes it only as a
// constructor-telling marker parameter (FlowLambda(BadgeVisibilityTransformer, EventVariantTag) picks kind 22,
// the switchMap function of BadgeVisibilityTransformer's mode 4).
package unnamed;

public interface EventVariantTag {
}
