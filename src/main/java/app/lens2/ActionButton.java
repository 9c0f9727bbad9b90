/*
 * Immutable value for one action button, keyed by a LensId, with a text description, an icon value
 * and visible and seen flags. The constructor null-checks id, contentDescription and iconUri and
 * hands id to AbstractDescriptor. equals, hashCode and toString cover all five fields, and
 * copy$default derives modified copies from a bit mask. The descriptor overrides report id as the
 * handler, visible as the enabled state and contentDescription as the name.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import app.hash.HashUtils;

public final class ActionButton extends AbstractDescriptor {
  public final String contentDescription;
  public final Labeled2 iconUri;
  public final LensId id;
  public final boolean seen;
  public final boolean visible;

  public ActionButton(LensId id, String contentDescription, boolean visible, Labeled2 iconUri,
      boolean seen) {
    super(id, null);
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
    Intrinsics.checkNotNullParameter(iconUri, "iconUri");
    this.id = id;
    this.contentDescription = contentDescription;
    this.visible = visible;
    this.iconUri = iconUri;
    this.seen = seen;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ActionButton)) {
      return false;
    }
    ActionButton actionButton = (ActionButton) obj;
    // Fields are compared in constructor order: the two booleans with ==, and the rest with the
    // null-safe Intrinsics.areEqual.
    return Intrinsics.areEqual(this.id, actionButton.id) && Intrinsics.areEqual(this.contentDescription, actionButton.contentDescription) && this.visible == actionButton.visible && Intrinsics.areEqual(this.iconUri, actionButton.iconUri) && this.seen == actionButton.seen;
  }

  @Override
  public int hashCode() {
    // Starts from id.value's hash times 31 and folds in contentDescription through
    // HashUtils.combine. It then adds visible, iconUri and seen, multiplying by 31 before each. So
    // two buttons that differ only in seen have hashes exactly 1 apart.
    return (((HashUtils.combine(this.contentDescription, this.id.value.hashCode() * 31, 31) + (this.visible ? 1 : 0)) * 31) + this.iconUri.hashCode()) * 31
        + (this.seen ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = DnMessages.newBuilder("ActionButton(id=");
    builder.append(this.id);
    builder.append(", contentDescription=");
    builder.append(this.contentDescription);
    builder.append(", visible=");
    builder.append(this.visible);
    builder.append(", iconUri=");
    builder.append(this.iconUri);
    builder.append(", seen=");
    return builder.append(this.seen).append(')').toString();
  }

  // Without their bit, id, contentDescription and iconUri take the passed arguments.
  public static ActionButton copy$default(ActionButton actionButton, LensId id, String contentDescription, boolean visible, Labeled2 iconUri, boolean seen, int mask) {
    LensId newId;
    String newContentDescription;
    boolean newVisible;
    Labeled2 newIconUri;
    boolean newSeen;
    // Bit 1 keeps id, 2 contentDescription, 4 visible, 8 iconUri and 16 seen from the source, and
    // each clear bit takes the matching argument. For example, mask 23 sets every bit but 8, so it
    // returns the source with only iconUri replaced.
    if ((mask & 1) != 0) {
      newId = actionButton.id;
    } else {
      newId = id;
    }
    if ((mask & 2) != 0) {
      newContentDescription = actionButton.contentDescription;
    } else {
      newContentDescription = contentDescription;
    }
    if ((mask & 4) != 0) {
      newVisible = actionButton.visible;
    } else {
      newVisible = visible;
    }
    if ((mask & 8) != 0) {
      newIconUri = actionButton.iconUri;
    } else {
      newIconUri = iconUri;
    }
    if ((mask & 16) != 0) {
      newSeen = actionButton.seen;
    } else {
      newSeen = seen;
    }
    // A null replacement for id, contentDescription or iconUri fails here, before the constructor
    // runs the same checks.
    Intrinsics.checkNotNullParameter(newId, "id");
    Intrinsics.checkNotNullParameter(newContentDescription, "contentDescription");
    Intrinsics.checkNotNullParameter(newIconUri, "iconUri");
    return new ActionButton(newId, newContentDescription, newVisible, newIconUri, newSeen);
  }

  @Override
  public CacheBase2 getHandler() {
    // The LensId itself serves as the handler object.
    return this.id;
  }

  @Override
  public boolean isEnabled() {
    return this.visible;
  }

  @Override
  public String getName() {
    return this.contentDescription;
  }
}
