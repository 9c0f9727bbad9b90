/*
 * Supplies four shared Closeable constants; the constructor discards its level argument and close
 * does nothing, so instances carry no state.
 */
package app.lens2;

import java.io.Closeable;

public final class Level2 implements Closeable {

    public static final Level2 LEVEL_ZERO = new Level2(0);
    public static final Level2 LEVEL_ONE = new Level2(1);
    public static final Level2 LEVEL_TWO = new Level2(2);
    public static final Level2 LEVEL_THREE = new Level2(3);

    public Level2(int level) {
    }

    @Override
    public final void close() {
    }
}
