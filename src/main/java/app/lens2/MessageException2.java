package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException2 extends ChannelStub {
    public MessageException2(Throwable cause, String message, int kind) {
        super(cause, checkMessage(message));
    }

    /** A failure holds no lenses. */
    @Override
    public java.util.List<Lens2> getEntries() {
        return java.util.Collections.emptyList();
    }

    // Validates the message before it reaches the superclass constructor.
    private static String checkMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
