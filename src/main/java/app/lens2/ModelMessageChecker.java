/*
 * Listener that requires a non-null model, and a non-null message when the model is a
 * MessageModel; it performs no further checks on other models.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ModelMessageChecker implements EventListener2 {
    @Override
    public void accept(AbstractBase2 obj) {
        AbstractBase2 model = (AbstractBase2) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof MessageModel) {
            Intrinsics.checkNotNullParameter(((MessageModel) model).message, "msg");
        } else if (model instanceof ErrorState) {
        }
    }
}
