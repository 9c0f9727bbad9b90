package location

/** The processor kind that the builder's lenses source is attached to. */
interface LensRepository : LocationSource
