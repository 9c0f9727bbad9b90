package app.lens2;

// Missing from the first commit: LensIdFunction's mode 4 takes one (a lens collection, as a collection
// repository gives it for a collection id) and reads nothing of it.
public final class LensCollection {
}
