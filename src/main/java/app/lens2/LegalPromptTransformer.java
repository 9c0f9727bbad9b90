// Missing from the first commit; needed by DefaultLensesComponent, which gates the lens core's
// setup on its legalPromptAccepted stream (an Observable2) through one: the tree's
// SeenFilterTransformer, fed that stream as an Observable.
package app.lens2;

/** SeenFilterTransformer over the legal prompt's accepted value (false when none comes). */
public class LegalPromptTransformer extends SeenFilterTransformer {

    public LegalPromptTransformer(Observable2<Boolean> legalPromptAccepted) {
        super(legalPromptAccepted.toFlowable());
    }
}
