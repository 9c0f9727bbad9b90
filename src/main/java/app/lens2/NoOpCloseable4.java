/*
 * Base ByteSink3 whose close does nothing; subclasses supply everything else.
 */
package app.lens2;

public abstract class NoOpCloseable4 implements ByteSink3 {
    @Override
    public void close() {
    }
}
