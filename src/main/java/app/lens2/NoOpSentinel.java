/*
 * Singleton TypeQualifier built with argument 0 and exposed through INSTANCE.
 */
package app.lens2;

public final class NoOpSentinel extends TypeQualifier {
    public static final NoOpSentinel INSTANCE = new NoOpSentinel();

    public NoOpSentinel() {
        super(0);
    }
}
