/*
 * Singleton DestinationBase with no state, shared through INSTANCE; it prints as "Explorer".
 */
package app.lens2;

public final class ExplorerDestination extends DestinationBase {

    public static final ExplorerDestination INSTANCE = new ExplorerDestination();

    @Override
    public String toString() {
        return "Explorer";
    }

    public ExplorerDestination() {
        super(null);
    }
}
