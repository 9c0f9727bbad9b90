/*
 * Six shared instances are built with indices 0 to 5, but the constructor keeps no field, so they
 * differ only by identity. close() has no effect, so closing one changes nothing.
 */
package app.lens2;

import java.io.Closeable;

public final class ReadState implements Closeable {

    public static final ReadState FIRST = new ReadState(0);
    public static final ReadState SECOND = new ReadState(1);
    public static final ReadState THIRD = new ReadState(2);
    public static final ReadState FOURTH = new ReadState(3);
    public static final ReadState FIFTH = new ReadState(4);
    public static final ReadState SIXTH = new ReadState(5);

    public ReadState(int index) {

    }

    @Override
    public final void close() {

    }
}
