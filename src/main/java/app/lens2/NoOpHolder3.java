/*
 * Stateless message with one shared INSTANCE; its constructor passes null to BaseMessage.
 */
package app.lens2;

public final class NoOpHolder3 extends BaseMessage {
    public static final NoOpHolder3 INSTANCE = new NoOpHolder3();

    public NoOpHolder3() {
        super(null);
    }
}
