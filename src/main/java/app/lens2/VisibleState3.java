/*
 * Defines an immutable view state made of a closeable flag, an item list, a selected position,
 * four behavior flags and a window rect. Equality, hashing and the text form all cover these eight
 * fields. invoke returns a copy with a new window rect when the rect differs, and otherwise
 * returns this same instance. copy and the masked constructor pick each field by bitmask. Bits 1,
 * 2, 4, 8, 16, 32, 64 and 128 map to the fields in constructor order. findPlaceholderIndex and
 * isSelectedPlaceholder relate the selection to the first Placeholder12 item.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import app.drops.ListHashing;
import java.util.List;

public final class VisibleState3 extends AbstractRequestBinding {

    public final boolean closeable;
    public final List<AbstractDescriptor> items;
    public final int selectedItemPosition;
    public final boolean allowScrolling;
    public final boolean allowSelecting;
    public final boolean allowPlaceholders;
    public final boolean itemsHaveFlipped;
    public final ViewInsets windowRect;

    // Each set bit of mask keeps the value of the given state instead of the argument.
    public static VisibleState3 copy(VisibleState3 visible, boolean closeable, List items, int selectedItemPosition, boolean allowScrolling, boolean allowSelecting, boolean allowPlaceholders, boolean itemsHaveFlipped, ViewInsets windowRect, int mask) {
        // Items and windowRect are resolved before the null checks, so the checks apply to the
        // chosen value. With bit 2 set, a null items argument is fine because visible.items is
        // used. With bit 2 clear, a null items argument throws.
        List copiedItems = (mask & 2) != 0 ?
                    visible.items :
                    items;
        ViewInsets copiedWindowRect = (mask & 128) != 0 ?
                    visible.windowRect :
                    windowRect;
        Intrinsics.checkNotNullParameter(copiedItems, "items");
        Intrinsics.checkNotNullParameter(copiedWindowRect, "windowRect");
        // For example, mask 127 sets bits 1 through 64, keeping seven fields from visible and
        // taking only windowRect from the argument.
        return new VisibleState3((mask & 1) != 0 ?
                    visible.closeable :
                    closeable,
                copiedItems,
                (mask & 4) != 0 ?
                    visible.selectedItemPosition :
                    selectedItemPosition, (mask & 8) != 0 ?
                    visible.allowScrolling :
                    allowScrolling,
                (mask & 16) != 0 ?
                    visible.allowSelecting :
                    allowSelecting, (mask & 32) != 0 ?
                    visible.allowPlaceholders :
                    allowPlaceholders,
                (mask & 64) != 0 ?
                    visible.itemsHaveFlipped :
                    itemsHaveFlipped, copiedWindowRect);
    }

    @Override
    public AbstractRequestBinding invoke(ViewInsets o){
        ViewInsets value = (ViewInsets) o;
        Intrinsics.checkNotNullParameter(value, "value");

        // The false, null and 0 arguments are all overridden because mask 127 keeps those fields
        // from this state. The result differs from this only in windowRect. An equal rect returns
        // the same instance, so callers can compare by reference.
        return !Intrinsics.areEqual(this.windowRect, value) ? copy(this, false, null, 0, false, false, false, false, value, 127) : this;
    }

    public VisibleState3(boolean closeable, List<? extends AbstractDescriptor> items, int selectedItemPosition, boolean allowScrolling, boolean allowSelecting, boolean allowPlaceholders, boolean itemsHaveFlipped, ViewInsets windowRect) {
        super(null);
        // Items and windowRect must be non-null. The list is stored by reference, not copied.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(windowRect, "windowRect");
        this.closeable = closeable;
        this.items = (List<AbstractDescriptor>) items;
        this.selectedItemPosition = selectedItemPosition;
        this.allowScrolling = allowScrolling;
        this.allowSelecting = allowSelecting;
        this.allowPlaceholders = allowPlaceholders;
        this.itemsHaveFlipped = itemsHaveFlipped;
        this.windowRect = windowRect;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public VisibleState3(boolean closeable, List items, int selectedItemPosition, boolean allowScrolling, boolean allowSelecting, boolean allowPlaceholders, boolean itemsHaveFlipped, ViewInsets windowRect, int mask) {
        // The defaults are true for closeable and the three allow flags, 0 for
        // selectedItemPosition, false for itemsHaveFlipped and ViewInsets.DEFAULT for windowRect.
        // Bit 2 has no default, so items always comes from the argument and must be non-null. For
        // example, mask 253 gives true, items, 0, true, true, true, false and ViewInsets.DEFAULT.
        this((mask & 1) != 0 ? true : closeable,
                items,
                (mask & 4) != 0 ? 0 : selectedItemPosition,
                (mask & 8) != 0 ? true : allowScrolling,
                (mask & 16) != 0 ? true : allowSelecting,
                (mask & 32) != 0 ? true : allowPlaceholders,
                (mask & 64) != 0 ?
                    false :
                    itemsHaveFlipped,
                (mask & 128) != 0 ?
                    ViewInsets.DEFAULT :
                    windowRect);
    }

    /**
     * Finds the index of the first placeholder item.
     *
     * @return the index of the first placeholder item, or -1 if none was found
     */
    public final int findPlaceholderIndex() {
        int i = 0;
        // This linear scan stops at the first Placeholder12 match.
        for (AbstractDescriptor item : this.items) {
            if (item instanceof Placeholder12) {
                return i;
            }
            i++;
        }
        // An empty list or a list with no Placeholder12 gives -1.
        i = -1;
        return i;
    }

    public final boolean isSelectedPlaceholder() {
        // For example, with items A, P and B, where P is a placeholder, selection 1 gives true.
        // When no placeholder exists, this is true only if selectedItemPosition is -1.
        return this.selectedItemPosition == findPlaceholderIndex();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof VisibleState3)) {
                return false;
            } else {
                VisibleState3 visible2 = (VisibleState3)other;
                // Fields are compared in declaration order, and the first mismatch returns false.
                // Items and windowRect are compared with equals-style checks, not by identity.
                return this.closeable != visible2.closeable ?
                        false :
                        !Intrinsics.areEqual(this.items, visible2.items) ?
                            false :
                            this.selectedItemPosition != visible2.selectedItemPosition ?
                                false :
                                this.allowScrolling != visible2.allowScrolling ?
                                    false :
                                    this.allowSelecting != visible2.allowSelecting ?
                                        false : this.allowPlaceholders != visible2.allowPlaceholders ?
                                            false : this.itemsHaveFlipped != visible2.itemsHaveFlipped ?
                                                false :
                                                !Intrinsics.areEqual(this.windowRect, visible2.windowRect) ?
                                                    false :
                                                    true;
                
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash uses 31-multiplication over the same eight fields that equals compares, so
        // equal states hash alike. ListHashing.combine folds the items in. windowRect's hash is
        // added last without another multiply.
        int n2 = this.closeable ? 1 : 0;
        int result = n2 * 31;
        result = (ListHashing.combine(this.items, result, 31) + this.selectedItemPosition) * 31;
        result = (result + (this.allowScrolling ? 1 : 0)) * 31;
        result = (result + (this.allowSelecting ? 1 : 0)) * 31;
        result = (result + (this.allowPlaceholders ? 1 : 0)) * 31;
        result = (result + (this.itemsHaveFlipped ? 1 : 0)) * 31;
        return this.windowRect.hashCode() + result;
    }

    @Override
    public String toString() {
        // This produces text of the form Visible(closeable=..., ..., windowRect=...), with the
        // helper appending the rect and the closing parenthesis.
        return StringBuilderAppender.appendAndBuild(DnMessages.newBuilder("Visible(closeable=").append(this.closeable)
            .append(", items=").append(this.items).append(", selectedItemPosition=")
            .append(this.selectedItemPosition).append(", allowScrolling=")
            .append(this.allowScrolling).append(", allowSelecting=").append(this.allowSelecting)
            .append(", allowPlaceholders=").append(this.allowPlaceholders).append(", itemsHaveFlipped=")
            .append(this.itemsHaveFlipped).append(", windowRect="), this.windowRect, ')');
    }
}
