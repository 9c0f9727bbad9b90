package app.lens2

// Missing from the first commit; needed by DefaultLensButtonView, which shows this drawable as the lens
// button's icon.

/** A lens button icon given as a drawable resource. */
data class IconByResource(val iconResource: Int) : icons.Icon
