package lenskit;

import app.lens2.AbstractLensBase2;
import app.lens2.ValueConsumer;

/**
 * The text input view: takes the keyboard models that a lens sends (shown, hidden, selection).
 * It is the first commit's ResponseCallback (TextInputPresenter's views), so it extends it.
 */
public interface TextInputViewProvider extends ValueConsumer<AbstractLensBase2>, app.lens2.ResponseCallback {
}
