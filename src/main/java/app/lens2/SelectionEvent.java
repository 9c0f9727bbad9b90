package app.lens2;

// Missing from the first commit: CallbackDispatcher's kind 13 picks these out of StreamHolder's inputs
// (ofType) and kind 14 turns each into a TriggeredEvent for the selected collection; ComponentTaskCases
// casts to it too. An input event of the lens camera pipeline that carries nothing of its own.
public final class SelectionEvent extends CameraEventAbstract {
    public static final SelectionEvent INSTANCE = new SelectionEvent();

    public SelectionEvent() {
        super(null);
    }
}
