/*
 * Singleton AbstractFactory created with a null argument, whose string form is Show.
 */
package app.lens2;

public final class ShowState extends AbstractFactory {
    public static final ShowState INSTANCE = new ShowState();

    @Override
    public String toString() {
        return "Show";
    }

    public ShowState() {
        super(null);
    }
}
