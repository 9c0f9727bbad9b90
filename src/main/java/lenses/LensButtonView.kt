package lenses

import app.lens2.AbstractValueMapper
import app.lens2.ValueConsumer

// Missing from the first commit; needed by DefaultLensButtonView, which takes the lens button's models
// through it, and by LensViewProvider, whose lens-button stream maps each click to Event.Clicked.

/** The lens button: it shows (NotAnimated) or hides (EmptyValueOperator) itself for each model. */
interface LensButtonView : ValueConsumer<AbstractValueMapper> {

  /** What the lens button reports. */
  sealed class Event {
    /** The button was clicked. */
    object Clicked : Event()
  }
}
