/*
 * Value object that holds a list of log sources and the parent view insets, with equality, hashing
 * and toString over both fields. withParentViewInsets returns this when the new insets are equal
 * to the current ones. Otherwise it returns a new state that shares the same log list.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

public final class LensLogsState extends BaseHandler {
    public final List<AbstractSourceBase> logs;
    public final ViewInsets parentViewInsets;

    public LensLogsState(List<? extends AbstractSourceBase> logs, ViewInsets viewInsets) {
        super(null);
        // The list is stored by reference, so changes to it are visible through this state.
        this.logs = (List<AbstractSourceBase>) logs;
        this.parentViewInsets = viewInsets;
    }

    @Override
    public ViewInsets getRoot() {
        return this.parentViewInsets;
    }

    @Override
    public Object withParentViewInsets(Object obj) {
        // A non-ViewInsets argument fails the cast, and null fails the not-null check before any
        // comparison.
        ViewInsets key = (ViewInsets) obj;
        Intrinsics.checkNotNullParameter(key, "value");

        LensLogsState parent;
        // For equal insets no object is allocated and identity is kept.
        if (!Intrinsics.areEqual(this.parentViewInsets, key)) {
            List<AbstractSourceBase> logs = this.logs;
            Intrinsics.checkNotNullParameter(logs, "logs");
            parent = new LensLogsState(logs, key);
        } else {
            parent = this;
        }
        return parent;
    }

    @Override
    public int hashCode() {
        // The hash is the logs hash times 31 plus the insets hash; for example, a logs hash of 2
        // and an insets hash of 5 give 67.
        return this.parentViewInsets.hashCode() + (this.logs.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensLogsState)) {
            return false;
        }
        LensLogsState fr = (LensLogsState) obj;
        // Both fields must be equal, and logs is compared first.
        if (!Intrinsics.areEqual(this.logs, fr.logs)) {
            return false;
        }
        return Intrinsics.areEqual(this.parentViewInsets, fr.parentViewInsets);
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("LensLogs(logs=").append(this.logs).append(", parentViewInsets="),
                this.parentViewInsets, ')');
    }
}
