/*
 * Singleton named resource called Preparing, built with null as its second argument.
 */
package app.lens2;

public final class PreparingState extends NamedResource {

    public static final PreparingState PREPARING = new PreparingState();

    public PreparingState() {
        super("Preparing", null);
    }
}
