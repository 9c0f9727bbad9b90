/*
 * Shared singleton listener that declares no members of its own.
 */
package app.lens2;

public final class NoOpListener2 implements Listener
{
    public static final NoOpListener2 INSTANCE;
    
    static {
        INSTANCE = new NoOpListener2();
    }
}
