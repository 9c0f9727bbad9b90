/*
 * Appends the current thread id and then the message with no separator, so id 7 and "x" give "7x".
 */
package app.lens2;

public final class ThreadLogUtil {
    public ThreadLogUtil() {
    }

    public static void appendThreadIdAndMessage(
        StringBuilder stringBuilder,
        String message
    ) {
        stringBuilder.append(Thread.currentThread().getId());
        stringBuilder.append(message);
    }
}
