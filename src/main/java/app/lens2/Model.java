package app.lens2;

/** Marker of the models that the carousel and hint views are fed with. */
public interface Model {
}
