/*
 * Turns hint models into LensHintsView models and passes them to the view. A hidden model hides
 * the hint. A translated hint is shown with its own text. A non-translated hint is shown with the
 * string resource whose name equals its hint id. Models of any other type are ignored.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

import app.hints.LensHintsView;

public final class HintsModelConsumer implements RemoteEventStream {
    public final Context context;
    public final LensHintsView listener;

    @Override
    public void accept(BaseAdapter model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof HiddenState2) {
            this.listener.accept(LensHintsView.Model.Hidden.INSTANCE);
        } else if (model instanceof TranslatedHint) {
            TranslatedHint translatedHint = (TranslatedHint) model;
            // The hint id's value goes along with the translated text and the autoHide flag.
            this.listener.accept(new LensHintsView.Model.Shown(translatedHint.hintId.value, translatedHint.hintTranslation, translatedHint.autoHide));
        } else if (model instanceof NonTranslatedHint) {
            Context context2 = this.context;
            NonTranslatedHint hint = (NonTranslatedHint) model;
            // getIdentifier returns 0 when the app package has no string resource with that name.
            int identifier = context2.getResources().getIdentifier(hint.hintId.value, "string", this.context.getPackageName());
            // Only a resolved id leads to a Shown model; an unknown hint id shows nothing.
            if (identifier != 0) {
                Resources resources = this.context.getResources();
                String string = resources.getString(identifier);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(stringId)");
                this.listener.accept(new LensHintsView.Model.Shown(hint.hintId.value, string, hint.autoHide));
            } else {
                String missingId = hint.hintId.value;
                Intrinsics.checkNotNullParameter("DefaultLensHintsView", "tag");
            }
        }
    }

    public HintsModelConsumer(Context context2, LensHintsView listener) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.listener = listener;
    }
}
