/*
 * ValueConsumer that discards every value it gets. Its two shared instances differ only by kind,
 * and both branches of accept return without acting.
 */
package app.lens2;

public final class NoOpConsumer4 implements ValueConsumer {
    public static final NoOpConsumer4 ignoreEvent = new NoOpConsumer4(0);
    public static final NoOpConsumer4 ignoreBoolean = new NoOpConsumer4(1);
    public final int kind;

    public NoOpConsumer4(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
