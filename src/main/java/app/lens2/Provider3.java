package app.lens2;

public interface Provider3 {
    /**
     * Returns a ProvidedInstance; whether it is new or shared is up to the implementation.
     */
    ProvidedInstance get();
}
