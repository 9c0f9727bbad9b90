/*
 * A Thread that runs the given Runnable under the given name and adds nothing else.
 */
package app.lens2;

public final class NamedThread extends Thread {
    public NamedThread(final Runnable runnable, final String str) {
        super(runnable, str);
    }
}
