/*
 * State carrying a stream of progress values; equality and hashing delegate to the Flowable
 * itself, so two states are equal only when their streams compare equal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class InProgressState extends DescriptorHolder {
    public final Flowable<Float> progress;

    public InProgressState(Flowable<Float> valueStream) {
        super(null);
        // A null stream fails here; toString prints the value under the name InProgress, not the
        // class name.
        Intrinsics.checkNotNullParameter(valueStream, "progress");
        this.progress = valueStream;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgressState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, ((InProgressState) obj).progress)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.progress.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder start = DnMessages.start("InProgress(progress=");
        start.append(this.progress);
        start.append(')');
        return start.toString();
    }
}
