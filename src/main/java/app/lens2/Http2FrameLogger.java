/*
 * Formats a frame header as one log line, naming the known frame types.
 */
package app.lens2;

import java.util.Locale;

/** Describes an HTTP/2 frame header for the log: direction, stream, length, type and flags. */
public final class Http2FrameLogger {
    private static final String[] FRAME_NAMES = {
            "DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS", "PUSH_PROMISE", "PING", "GOAWAY",
            "WINDOW_UPDATE", "CONTINUATION"
    };

    public static String a(boolean inbound, int streamId, int length, byte type, byte flags) {
        // Types 0 to 9 get their name; any other type, such as 0x10, prints as hex.
        String typeName = type >= 0 && type < FRAME_NAMES.length ? FRAME_NAMES[type] : String.format(Locale.US, "0x%02x", type);
        // Flags are masked to their unsigned value, so a byte of -128 prints as 0x80.
        return String.format(Locale.US, "%s 0x%08x %5d %-13s 0x%02x", inbound ? "<<" : ">>", streamId, length, typeName, flags & 0xff);
    }

    private Http2FrameLogger() {
    }
}
