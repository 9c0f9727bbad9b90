/*
 * Tracks a per-thread current context. attach makes this context current and returns the one it
 * replaced. detach puts back the context it is given. A caller keeps the value returned by attach
 * and passes it to detach on the same thread.
 */
package app.lens2;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScopedContext {

    public static final Logger LOGGER = Logger.getLogger(ScopedContext.class.getName());

    public static final ScopedContext ROOT = new ScopedContext();


    public ScopedContext attach() {
        ScopedContext prev = ((ThreadLocalContextProvider) ContextStorage.STORAGE).getResult();
        ThreadLocalContextProvider.currentContext.set(this);
        // When nothing was attached before, ROOT is returned, so the result is never null.
        return prev == null ? ROOT : prev;
    }

    public void detach(ScopedContext toAttach) {
        checkNotNull(toAttach, "toAttach");
        // If this context is not current, the mismatch is logged at SEVERE with a stack trace, but
        // the given context is still restored.
        if (((ThreadLocalContextProvider) ContextStorage.STORAGE).getResult() != this) {
            Logger logger = ThreadLocalContextProvider.log;
            Level level = Level.SEVERE;
            logger.log(level, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        // ROOT is stored as null, which matches attach turning a null previous context into ROOT.
        if (toAttach != ROOT) {
            ThreadLocalContextProvider.currentContext.set(toAttach);
        } else {
            ThreadLocalContextProvider.currentContext.set(null);
        }
    }

    public static <T> T checkNotNull(T t, Object str) {
        if (t == null) {
            // The label goes through String.valueOf, so a null label produces the message "null".
            throw new NullPointerException(String.valueOf(str));
        }
        return t;
    }
}
