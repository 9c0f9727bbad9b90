/*
 * Stateless singleton that passes null as GeneratedMessageBase's constructor argument.
 */
package app.lens2;

public final class IdleState3 extends GeneratedMessageBase {

    public static final IdleState3 INSTANCE = new IdleState3();

    public IdleState3() {
        super(null);
    }
}
