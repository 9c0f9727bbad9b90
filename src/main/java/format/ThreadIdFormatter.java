package format;

/**
 * Ends a thread-check message: the expected thread id, then the closing character.
 */
public final class ThreadIdFormatter {
    private ThreadIdFormatter() {
    }

    public static String format(StringBuilder message, long threadId, char end) {
        message.append(threadId);
        message.append(end);
        return message.toString();
    }
}
