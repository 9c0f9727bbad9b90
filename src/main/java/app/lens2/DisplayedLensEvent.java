/*
 * Immutable event recording that a lens was displayed, with its LensId and an optional window
 * rectangle. equals, hashCode and toString are based on both fields. invoke yields an event for
 * another rectangle while keeping the same lens id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import java.util.Objects;

public final class DisplayedLensEvent extends BaseEvent3 {
    public final LensId lensId;
    public final ViewInsets windowRectangle;

    public DisplayedLensEvent(LensId lensId, ViewInsets windowRectangle) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        // The rectangle is not null-checked; equals and Objects.hash both accept null here.
        this.windowRectangle = windowRectangle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayedLensEvent)) {
            return false;
        }
        DisplayedLensEvent displayedLensEvent = (DisplayedLensEvent) obj;
        if (!Intrinsics.areEqual(this.lensId, displayedLensEvent.lensId)) {
            return false;
        }
        // Both arguments are null, so this check always passes.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windowRectangle, displayedLensEvent.windowRectangle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Throws NullPointerException when the id inside lensId is null, even though the hash
        // itself covers lensId and windowRectangle.
        Objects.requireNonNull(this.lensId.id);
        return Objects.hash(this.lensId, this.windowRectangle);
    }

    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("Displayed(lensId=");
        builder.append(this.lensId);
        builder.append(", sponsoredSlug=");
        // The sponsoredSlug slot always prints null.
        builder.append((Object) null);
        builder.append(", windowRectangle=");
        return StringBuilderAppender.appendAndBuild(builder, this.windowRectangle, ')');
    }

    @Override
    public BaseEvent3 invoke(ViewInsets o) {
        ViewInsets rectangle = (ViewInsets) o;
        Intrinsics.checkNotNullParameter(rectangle, "rectangle");
        DisplayedLensEvent event;
        // An equal rectangle returns this same instance and allocates nothing; a different one
        // builds a new event with the same lensId.
        if (!Intrinsics.areEqual(this.windowRectangle, rectangle)) {
            LensId lensId = this.lensId;
            Intrinsics.checkNotNullParameter(lensId, "lensId");
            event = new DisplayedLensEvent(lensId, rectangle);
        } else {
            event = this;
        }
        return event;
    }
}
