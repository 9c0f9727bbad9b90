/*
 * Acts as a CallbackToFutureAdapter resolver that stores the completer it is given in the shared
 * AtomicReference. This lets other code complete the future later. It returns a debug tag built
 * from the label.
 */
package app.camera;

import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TagResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final AtomicReference holder;
    public final String label;

    public TagResolver(AtomicReference atomicReference, String str, int i) {
        this.kind = i;
        this.holder = atomicReference;
        this.label = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completion) {
        // Every branch stores the completer first, and kind only picks the suffix. Kind 0 gives
        // "-cancellation", kind 1 gives "-status", and any other kind gives "-Surface"; for
        // example, label "cam" with kind 2 gives "cam-Surface".
        switch (this.kind) {
            case 0:
                this.holder.set(completion);
                return this.label + "-cancellation";
            case 1:
                this.holder.set(completion);
                return this.label + "-status";
            default:
                this.holder.set(completion);
                return this.label + "-Surface";
        }
    }
}
