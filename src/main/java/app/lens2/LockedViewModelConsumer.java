package app.lens2;

/**
 * The locked lens button: takes its view model (Shown shows the button for a lens, IdleState hides
 * it).
 */
public interface LockedViewModelConsumer extends ValueConsumer<BaseWrapper> {
}
