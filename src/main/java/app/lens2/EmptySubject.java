/*
 * Shared singleton ResultBase2 that passes null to its superclass constructor.
 */
package app.lens2;

public final class EmptySubject extends ResultBase2 {

    public static final EmptySubject INSTANCE = new EmptySubject();

    public EmptySubject() {
        super(null);
    }
}
