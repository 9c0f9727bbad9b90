/*
 * Action that closes a held Closeable when run, letting a resource be released through an
 * Action-based disposal path. The kind field only changes the parameter name reported by the null
 * check; every kind closes the same resource. Checked exceptions from close, such as IOException,
 * reach the caller unchecked through rethrowUnchecked.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

public final class DisposableAction implements Action {
    public final Closeable resource;
    public final int kind;

    public DisposableAction(Closeable resource, int kind) {
        this.kind = kind;
        // Both branches store the same value, so kind does not affect construction.
        if (kind != 1) {
            this.resource = resource;
        } else {
            this.resource = resource;
        }
    }

    @Override
    public final void run() {
        try {
        switch(this.kind) {
            case 0:
                Closeable inputAttachment = this.resource;
                Intrinsics.checkNotNullParameter(inputAttachment, "$inputAttachment");
                inputAttachment.close();
                break;
            case 1:
                Closeable attachment = this.resource;
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                attachment.close();
                break;
            default:
                Closeable closeable = this.resource;
                Intrinsics.checkNotNullParameter(closeable, "$this_toDisposable");
                closeable.close();
        }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws itself, so this throw never executes; it only tells
            // the compiler that the path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
