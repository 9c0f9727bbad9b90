package app.lens2;

// Missing from the first commit: LensTransforms' index 12 maps a UnitValue to ActionEvent.INSTANCE; EventConsumer's kind 17 hands it on.
public final class ActionEvent {
    public static final ActionEvent INSTANCE = new ActionEvent();

    private ActionEvent() {
    }
}
