/*
 * Singleton one-argument function that turns a result into a hint state. A HintDisplayed result
 * becomes a translated or a non-translated hint, and any other result becomes a hidden state.
 * Every state is built with true as its last argument.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
    public static final ResultMapper INSTANCE = new ResultMapper();

    public ResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BaseConfig2 result = (BaseConfig2) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        BaseAdapter hintState;
        if (result instanceof HintDisplayed) {
            HintDisplayed hintDisplayed = (HintDisplayed) result;
            // An empty translation selects NonTranslatedHint, which keeps the hint id and autoHide
            // but no text.
            if (hintDisplayed.hintTranslation.length() > 0) {
                hintState = new TranslatedHint(hintDisplayed.hintId, hintDisplayed.hintTranslation, hintDisplayed.autoHide, true);
            } else {
                hintState = new NonTranslatedHint(hintDisplayed.hintId, hintDisplayed.autoHide, true);
            }
        } else {
            hintState = new HiddenState2(true);
        }
        return hintState;
    }
}
