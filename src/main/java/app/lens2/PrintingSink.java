/*
 * Prints each received event on its own line to a PrintStream or a PrintWriter. The constructor
 * used sets kind, and onEvent casts output back to the matching type.
 */
package app.lens2;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintingSink extends ObjectSink {

    public final Object output;
    public final int kind;

    public PrintingSink(PrintStream output) {
        super(5);
        this.kind = 0;
        this.output = output;
    }

    @Override
    public void onEvent(Object result) {
        // Kind 0 is set only by the PrintStream constructor and kind 1 only by the PrintWriter
        // constructor, so each cast matches the stored object.
        switch (kind) {
            case 0: {
                PrintStream out = (PrintStream) output;
                out.println(result);
                break;
            }
            default: {
                PrintWriter out = (PrintWriter) output;
                out.println(result);
                break;
            }
        }
    }

    public PrintingSink(PrintWriter output) {
        super(5);
        this.kind = 1;
        this.output = output;
    }
}
