/*
 * Immutable visible-state value holding title, description and action text plus a window
 * rectangle. invoke makes a copy with only the rectangle replaced, and equality and hashing cover
 * all four fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleState2 extends TransformBase {
    public final String title;
    public final String description;
    public final String action;
    public final ViewInsets windowRect;

    @Override
    public TransformBase invoke(ViewInsets obj) {
        // The check rejects a null rectangle here, even though the constructor accepts one.
        ViewInsets rect = (ViewInsets) obj;
        Intrinsics.checkNotNullParameter(rect, "rect");
        String name = this.title;
        String description2 = this.description;
        String str = this.action;
        Intrinsics.checkNotNullParameter(name, "title");
        Intrinsics.checkNotNullParameter(description2, "description");
        Intrinsics.checkNotNullParameter(str, "action");
        // A new instance is returned each time, and this one is left unchanged.
        return new VisibleState2(name, description2, str, rect);
    }

    public VisibleState2(String title, String description, String action, ViewInsets windowRect) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(action, "action");
        this.title = title;
        this.description = description;
        this.action = action;
        // windowRect is not null-checked, unlike the three strings.
        this.windowRect = windowRect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleState2)) {
            return false;
        }
        VisibleState2 visible = (VisibleState2) obj;
        if (!Intrinsics.areEqual(this.title, visible.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, visible.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, visible.action)) {
            return false;
        }
        // Kotlin equality compares the rectangles with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.windowRect, visible.windowRect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the 31-multiplier chain ((title*31 + description)*31 + action)*31 +
        // windowRect. For example, field hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
        int titleHash = this.title.hashCode() * 31;
        int withDescription = (titleHash + this.description.hashCode()) * 31;
        int withAction = (withDescription + this.action.hashCode()) * 31;
        return this.windowRect.hashCode() + withAction;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is Visible, not the class name.
        sb.append("Visible(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", windowRect=");
        sb.append(this.windowRect);
        sb.append(')');
        return sb.toString();
    }
}
