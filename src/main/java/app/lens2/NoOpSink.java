/*
 * Generic sink interface whose shared NO_OP constant is a NoOpListener6 instance.
 */
package app.lens2;

import org.jetbrains.annotations.NotNull;

public interface NoOpSink<T> {
   @NotNull
   NoOpSink<Object> NO_OP = new NoOpListener6();
}
