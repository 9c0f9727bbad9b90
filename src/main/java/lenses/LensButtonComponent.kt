package lenses

import app.lens2.LensButtonConfiguration
import app.lens2.LensStateObserver
import app.lens2.NamedProject

// Missing from the first commit; needed by DefaultLensButtonView, which takes its configuration and
// the attributed feature through it.

/** The lens button's configurable side. */
interface LensButtonComponent : LensStateObserver {

  /** Applies the sizes, margins, background and badge of the configuration. */
  fun applyConfiguration(configuration: LensButtonConfiguration)

  /** Observes the attributed feature the button belongs to. */
  fun observe(project: NamedProject)

  /** A configuration handed on as a value (FilteringConsumer) is applied. */
  override fun accept2(type: LensButtonConfiguration) = applyConfiguration(type)
}
