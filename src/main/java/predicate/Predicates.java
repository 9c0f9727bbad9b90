package predicate;

import app.lens2.ItemPredicate;
import app.lens2.ShownEvent;

// Missing from the first commit: LensRenderPipeline's stop condition, passing the CTA view state once the attachment is shown.
public final class Predicates {

    /**
     * The view states are ShownEvent and LensIdle (ObjectRouter's kind 19); only ShownEvent passes.
     */
    public static final ItemPredicate<Object> STOP_CONDITION = state -> state instanceof ShownEvent;

    private Predicates() {
    }
}
