package app.lens2;

/** What a Provider3 hands out. */
public interface ProvidedInstance {
}
