package exceptions;

/**
 * Errors that no stream may swallow: the operators rethrow them instead of delivering them.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }
}
