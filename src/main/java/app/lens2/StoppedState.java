/*
 * Named resource labelled "Stopped", with a shared STOPPED instance.
 */
package app.lens2;

public final class StoppedState extends NamedResource {

    public static final StoppedState STOPPED = new StoppedState();

    public StoppedState() {
        super("Stopped", null);
    }
}
