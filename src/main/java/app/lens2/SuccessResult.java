// Missing from the first commit; SuccessFlagMapper needs it: the success case of the result it maps
// (a singleton, compared by identity), which it turns into true.
package app.lens2;

public final class SuccessResult extends BaseTransport {
    public static final SuccessResult INSTANCE = new SuccessResult();

    private SuccessResult() {
    }
}
