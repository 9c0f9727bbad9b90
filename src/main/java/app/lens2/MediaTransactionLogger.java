/*
 * Builds a bracketed tag from a ScopedKey and a caller tag, and registers it with
 * MediaEngineModule.INSTANCE when constructed.
 */
package app.lens2;

public final class MediaTransactionLogger {

    public final String tag;
    public final ScopedKey mediaTransaction;

    public MediaTransactionLogger(String tag, ScopedKey mediaTransaction) {
        this.tag = tag;
        this.mediaTransaction = mediaTransaction;
        String prefix = "[" + mediaTransaction.type + "]" + "[" + mediaTransaction.level + "]"
                + "[" + tag + "]";
        String label = mediaTransaction.tag;
        // The transaction's own tag is appended only when it is non-null and non-empty. Type T,
        // level 2, tag cam and transaction tag t1 give [T][2][cam][t1]; an empty transaction tag
        // gives [T][2][cam].
        String fullTag = label != null && label.length() != 0
                ? prefix + "[" + mediaTransaction.tag + "]" : prefix;
        MediaEngineModule.INSTANCE.newTagged(fullTag);
    }

    // The logging methods below intentionally do nothing.
    public final void logError(Throwable throwable, ValueSupplier4<String> msg) {
    }

    public final void logWarning(String message, Object... args) {
    }

    public final void logInfo(String message, Object... args) {
    }

    public final void logDebug(String format, Object... args) {
    }

    public final void log(String message, Object... args) {
    }
}
