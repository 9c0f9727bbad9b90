// Missing from the first commit; needed by DefaultLensesComponent, which gates the lens core's
// setup on its legalPromptAccepted stream (an Observable2) through one: the tree's
// SeenFilterTransformer, fed that stream as an Observable. It is one of the lens core's
// SingleTransformer steps (getLensCoreTransformers).
package app.lens2;

import lenses.SingleTransformer;

/** SeenFilterTransformer over the legal prompt's accepted value (false when none comes). */
public class LegalPromptTransformer extends SeenFilterTransformer
        implements SingleTransformer<FilterRequest, FilterRequest> {

    public LegalPromptTransformer(Observable2<Boolean> legalPromptAccepted) {
        super(legalPromptAccepted.toFlowable());
    }
}
