/*
 * Throwable carrying a message and a kind number. Kind 0 skips stack-trace capture; any other kind
 * captures it.
 */
package app.lens2;

public final class ErrorWrapper extends Throwable {
    public final int kind;

    public ErrorWrapper(String message, int kind) {
        super(message);
        this.kind = kind;
        // Throwable's constructor already called fillInStackTrace while kind still read 0, so
        // capture was skipped then. Non-zero kinds therefore capture here.
        if (kind != 0) {
            fillInStackTrace();
        }
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (kind) {
            case 0:
                // Kind 0 skips capturing a stack trace.
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
