/*
 * Holds one shared static atomic counter that starts at zero.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {

    public static final AtomicInteger counter = new AtomicInteger(0);
}
