/*
 * Single state object named "Prepared"; its base class receives null as the second argument.
 */
package app.lens2;

public final class PreparedState extends NamedResource {
    public static final PreparedState INSTANCE = new PreparedState();

    public PreparedState() {
        super("Prepared", null);
    }
}
